/*
 * Keeps the default text and icon color in a composition local that widgets read, and lets a
 * subtree fade that color.
 */
package com.dalnovo.shared.util.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import com.dalnovo.shared.util.div

/**
 * The color that text and icons take when none is given.
 */
val LocalContentColor = compositionLocalOf { Color(0xFF1F1F1F) }

/**
 * Shows [content] in the current content color at [alpha] times its opacity.
 */
@Composable
fun WithContentAlpha(alpha: Float, content: @Composable () -> Unit) {
    // The alpha multiplies, so 0.5 inside 0.5 gives a quarter of the outer opacity.
    CompositionLocalProvider(LocalContentColor provides LocalContentColor.current / alpha, content = content)
}
