/*
 * Draws a text-only action button whose colors come from the theme: primary with onPrimary text
 * when enabled, and a faded onSurface when disabled.
 */
package com.dalnovo.android.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.ui.myColors

/**
 * A button with a word on it; a disabled one is faded and ignores clicks.
 */
@Composable
fun TextActionButton(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    val colors = myColors
    // Modifier order matters here. The outer 4 dp is a margin outside the clipped background and
    // the click area. The inner padding lies inside them, so the whole pill responds to a click.
    Text(
        text,
        modifier = Modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(if (enabled) colors.primary else colors.onSurface / 0.15f)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = if (enabled) colors.onPrimary else colors.onSurface / 0.5f,
    )
}
