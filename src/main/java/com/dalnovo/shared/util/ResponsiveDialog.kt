/*
 * Shows a dialog only while its state's visible flag is true. The state is remembered across
 * recompositions and toggled by show and hide. A dismiss request only reaches the caller's
 * callback, so the dialog closes only if that callback hides the state. Content gets a scope with
 * the same state, so it can close itself.
 */
package com.dalnovo.shared.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog

class ResponsiveDialogState(initiallyVisible: Boolean) {
    /**
     * Compose state, so any change recomposes the ResponsiveDialog that reads it; only show and
     * hide can change it.
     */
    var visible by mutableStateOf(initiallyVisible)
        private set

    fun show() {
        visible = true
    }

    fun hide() {
        visible = false
    }
}

/**
 * The receiver of a dialog's content: the state of the dialog that shows it.
 */
class ResponsiveDialogScope(val state: ResponsiveDialogState)

/**
 * initiallyVisible is read only on first composition, and later values are ignored.
 */
@Composable
fun rememberResponsiveDialogState(initiallyVisible: Boolean): ResponsiveDialogState =
    remember { ResponsiveDialogState(initiallyVisible) }

@Composable
fun ResponsiveDialog(
    state: ResponsiveDialogState,
    onCloseRequest: () -> Unit,
    content: @Composable ResponsiveDialogScope.() -> Unit,
) {
    if (state.visible) {
        Dialog(onDismissRequest = onCloseRequest) {
            ResponsiveDialogScope(state).content()
        }
    }
}
