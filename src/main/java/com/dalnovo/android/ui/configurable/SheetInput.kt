/*
 * Builds a dialog sheet that edits one value of any type. SheetInput keeps the edited value in
 * state seeded from getInitialValue and hands the content a SheetInputParams through which its
 * fields report changes. It offers Cancel and OK buttons. OK and the keyboard's done action share
 * one save step, which calls onSave only when canSave accepts the current value.
 */
package com.dalnovo.android.ui.configurable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnovo.android.ui.SheetHeader
import com.dalnovo.android.ui.SheetTitle
import com.dalnovo.android.ui.SheetUI
import com.dalnovo.android.ui.TextActionButton
import com.dalnovo.resources.Res
import com.dalnovo.shared.util.ResponsiveDialog
import com.dalnovo.shared.util.rememberResponsiveDialogState
import ir.dalrelio.util.compose.StringSource
import ir.dalrelio.util.compose.resources.myStringResource

/**
 * What a sheet input hands its content: where to report the edited value, the modifier for the
 * fields, and the keyboard actions that save.
 */
class SheetInputParams<T>(
    private val onEdit: (T) -> Unit,
    val modifier: Modifier,
    val keyboardActions: KeyboardActions,
) {
    /**
     * The content calls this on every change; the sheet stores the value, and that triggers a
     * recomposition that checks canSave again.
     */
    fun setEditingValue(value: T) = onEdit(value)
}

/**
 * A sheet that edits one value: Save hands it on once [canSave] allows it, Cancel drops it.
 */
@Composable
fun <T> SheetInput(
    titleText: StringSource,
    canSave: (T) -> Boolean,
    getInitialValue: () -> T,
    onCancel: () -> Unit,
    onSave: (T) -> Unit,
    showOnBack: Boolean,
    content: @Composable (SheetInputParams<T>) -> Unit,
) {
    // getInitialValue runs only on the first composition, so later changes to what it would return
    // do not reset the edit.
    var editing by remember { mutableStateOf(getInitialValue()) }
    // The keyboard's done action silently ignores a value that canSave rejects, while the OK
    // button is drawn disabled for that value.
    val save = { if (canSave(editing)) onSave(editing) }
    // Back closes the sheet as Cancel does when showOnBack is set.
    ResponsiveDialog(rememberResponsiveDialogState(true), onCloseRequest = { if (showOnBack) onCancel() }) {
        SheetUI(
            this,
            header = { SheetHeader(title = { SheetTitle(titleText.rememberString()) }) },
        ) {
            // A new SheetInputParams is built on each recomposition, and its callback always
            // writes into the same remembered state.
            content(
                SheetInputParams(
                    onEdit = { editing = it },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    keyboardActions = KeyboardActions(onDone = { save() }),
                )
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                TextActionButton(myStringResource(Res.string.cancel), onCancel)
                // canSave is read during composition, and because editing is state, each edit
                // recomposes and updates whether OK is enabled.
                TextActionButton(myStringResource(Res.string.ok), save, enabled = canSave(editing))
            }
        }
    }
}
