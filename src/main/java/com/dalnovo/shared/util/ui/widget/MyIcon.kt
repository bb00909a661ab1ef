/*
 * Draws an ImageVector tinted with one color, by default the content color. A caller's modifier
 * replaces the 24dp default size rather than adding to it.
 */
package com.dalnovo.shared.util.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dalnovo.shared.util.ui.LocalContentColor

@Composable
fun MyIcon(
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier.size(24.dp),
    tint: Color = LocalContentColor.current,
) {
    // ColorFilter.tint recolors every drawn pixel and keeps its alpha, so the path's own fill
    // color is lost.
    Image(icon, contentDescription, modifier, colorFilter = ColorFilter.tint(tint))
}
