/*
 * Shows a sheet for adding or editing a browser bookmark, built on SheetInput. The title depends
 * on state.editMode, and state.initialValue seeds the sheet. Inside the body, two local text
 * states hold the URL and name. Each change to either field is packed into a BrowserBookmark and
 * passed to inputParams.setEditingValue. When the sheet first appears, focus goes to the first
 * field that is still blank.
 */
package com.dalnovo.android.pages.browser.bookmark

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.dalnovo.android.storage.BrowserBookmark
import com.dalnovo.android.ui.configurable.SheetInput
import com.dalnovo.resources.Res
import com.dalnovo.shared.ui.widget.MyTextField
import com.dalnovo.shared.util.ui.theme.mySpacings

import ir.dalrelio.util.compose.asStringSource
import ir.dalrelio.util.compose.resources.myStringResource

@Composable
fun EditBookmarkSheet(
    state: EditBookmarkState,
    onSave: (BrowserBookmark) -> Unit,
    onCancel: () -> Unit,
) {
    val initialValue = state.initialValue
    // canSave uses isNotEmpty, so a title of only spaces still allows saving, while the focus
    // check below uses isBlank.
    SheetInput<BrowserBookmark>(
        titleText = if (state.editMode) Res.string.browser_edit_bookmark.asStringSource() else Res.string.browser_add_bookmark.asStringSource(),
        canSave = {
            it.title.isNotEmpty() && it.url.isNotEmpty()
        },
        getInitialValue = { initialValue },
        onCancel = onCancel,
        onSave = onSave,
        showOnBack = true,
    ) { inputParams ->
        val urlText = remember(state) { mutableStateOf(state.initialValue.url) }
        // Both states are keyed on state, so a new state object resets both fields to its initial
        // values.
        val nameText = remember(state) { mutableStateOf(state.initialValue.title) }
        // Keyed on both texts, so it reruns after every keystroke in either field and rebuilds the
        // bookmark from both current strings.
        LaunchedEffect(
            urlText.value, nameText.value
        ) {
            inputParams.setEditingValue(
                BrowserBookmark(
                    title = nameText.value,
                    url = urlText.value
                )
            )
        }
        Column(modifier = inputParams.modifier) {
            // The remembered pair keeps the same FocusRequester objects across recompositions, so
            // the modifiers and the focus effect share them.
            val (urlFR, titleFR) = remember {
                FocusRequester.createRefs()
            }
            // focus the first field that is still empty
            LaunchedEffect(Unit) {
                if (urlText.value.isBlank()) {
                    urlFR.requestFocus()
                } else if (nameText.value.isBlank()) {
                    titleFR.requestFocus()
                }
            }
            // URL field uses a Uri keyboard with a Next action and default keyboard actions.
            MyTextField(
                text = urlText.value,
                onValueChange = { urlText.value = it },
                hint = "URL",
                modifier = Modifier.focusRequester(
                    urlFR,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Uri,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions.Default,
            )
            Spacer(Modifier.height(mySpacings.mediumSpace))
            // The Done action here goes to inputParams.keyboardActions, which SheetInput supplies.
            MyTextField(
                text = nameText.value,
                onValueChange = { nameText.value = it },
                hint = myStringResource(Res.string.name),
                modifier = Modifier.focusRequester(
                    titleFR,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = inputParams.keyboardActions
            )
        }
    }
}
