/*
 * Wraps a screen in the app theme. It provides onSurface as LocalContentColor for the nested
 * content, fills the whole window with the background color, and pads the content to keep it clear
 * of system bars, cutouts and the keyboard.
 */
package com.dalnovo.android.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.dalnovo.shared.util.ui.LocalContentColor
import com.dalnovo.shared.util.ui.myColors

/**
 * The app's background and content color around a screen.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides myColors.onSurface) {
        // The background comes before safeDrawingPadding, so the color still fills the area behind
        // the system bars.
        Box(
            Modifier
                .fillMaxSize()
                .background(myColors.background)
                .safeDrawingPadding()
        ) {
            content()
        }
    }
}
