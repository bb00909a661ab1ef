/*
 * A round icon button with no background: a 20dp icon inside 8dp of padding, which makes a 36dp
 * target.
 */
package com.dalnovo.shared.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dalnovo.shared.util.ui.widget.MyIcon
import ir.dalrelio.util.compose.StringSource

@Composable
fun TransparentIconActionButton(
    icon: ImageVector,
    contentDescription: StringSource,
    onClick: () -> Unit,
) {
    // clip comes before clickable, so the ripple stays inside the circle. padding comes after it,
    // so the padded ring is clickable too.
    Box(
        Modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(8.dp),
    ) {
        // MyIcon tints the icon with the current content color.
        MyIcon(icon, contentDescription.rememberString(), Modifier.size(20.dp))
    }
}
