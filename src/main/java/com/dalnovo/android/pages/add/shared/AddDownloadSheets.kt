/*
 * Bottom sheets and pickers for the add-download screens. Each sheet goes through
 * AddDownloadSheet, which puts the content in a ResponsiveDialog with a header and an OK button.
 * None of them holds state: current values arrive as parameters and every edit leaves through a
 * callback. The caller owns the folder, queue, user agent and category, and must feed each change
 * back for the UI to update.
 */
package com.dalnovo.android.pages.add.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnovo.android.ui.SheetHeader
import com.dalnovo.android.ui.SheetUI
import com.dalnovo.android.ui.SwitchRow
import com.dalnovo.android.ui.TextActionButton
import com.dalnovo.resources.Res
import com.dalnovo.shared.pages.adddownload.single.BaseAddSingleDownloadComponent
import com.dalnovo.shared.ui.widget.MyTextField
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.ui.widget.TransparentIconActionButton
import com.dalnovo.shared.util.ResponsiveDialog
import com.dalnovo.shared.util.category.Category
import com.dalnovo.shared.util.rememberResponsiveDialogState
import com.dalnovo.shared.util.ui.icon.MyIcons
import com.dalnovo.shared.util.ui.myColors
import com.dalnovo.shared.util.ui.theme.mySpacings
import ir.dalrelio.util.compose.asStringSource
import ir.dalrelio.util.compose.resources.myStringResource

/**
 * OK and closing the dialog both call onDismissRequest, so there is no separate confirm step.
 * Edits have already been reported through their callbacks by the time the sheet closes.
 */
@Composable
private fun AddDownloadSheet(
    onDismissRequest: () -> Unit,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    ResponsiveDialog(rememberResponsiveDialogState(true), onCloseRequest = onDismissRequest) {
        SheetUI(this, header = header) {
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                content()
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextActionButton(myStringResource(Res.string.ok), onDismissRequest)
                }
            }
        }
    }
}

/**
 * A full-width tappable row at least thumbSize tall. The selected choice is marked only by text
 * colour, primary instead of onSurface. The text takes the remaining width through weight, and
 * trailing sits after it.
 */
@Composable
private fun ChoiceRow(text: String, selected: Boolean, onClick: () -> Unit, trailing: @Composable () -> Unit = {}) {
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = mySpacings.thumbSize)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, Modifier.weight(1f), color = if (selected) myColors.primary else myColors.onSurface)
        trailing()
    }
}

/**
 * The download folder: typed, or picked from the last locations (each removable), and whether
 * it becomes the default.
 */
@Composable
fun LocationSheet(
    folder: String,
    onFolderChange: (String) -> Unit,
    lastLocations: List<String>,
    onRemoveLocation: (String) -> Unit,
    rememberAsDefault: Boolean,
    onRememberAsDefaultChange: (Boolean) -> Unit,
    onDismissRequest: () -> Unit,
) {
    AddDownloadSheet(onDismissRequest, header = { SheetHeader(LocationTextFieldComposables.downloadLocationTitle) }) {
        MyTextField(text = folder, onValueChange = onFolderChange, hint = myStringResource(Res.string.location))
        // A location counts as selected only when it equals the typed folder exactly, so "/a/b"
        // and "/a/b/" differ. Tapping a row fills the field, and its remove button reports that
        // location to the caller.
        for (location in lastLocations) {
            ChoiceRow(location, location == folder, onClick = { onFolderChange(location) }) {
                TransparentIconActionButton(MyIcons.remove, Res.string.remove.asStringSource()) { onRemoveLocation(location) }
            }
        }
        // The switch only reports the choice through onRememberAsDefaultChange; saving the folder
        // as the default happens elsewhere.
        SwitchRow(myStringResource(Res.string.set_as_default_download_folder), rememberAsDefault, onRememberAsDefaultChange)
    }
}

/**
 * Lists every queue and highlights the one whose id equals selectedQueueId; if no id matches, none
 * is highlighted.
 */
@Composable
fun SelectQueueSheet(
    queues: List<BaseAddSingleDownloadComponent.Queue>,
    selectedQueueId: Long,
    onSelect: (Long) -> Unit,
    onDismissRequest: () -> Unit,
) {
    AddDownloadSheet(onDismissRequest, header = { SheetHeader(SelectQueueComposables.selectQueueTitle) }) {
        for (queue in queues) {
            // Tapping sends the queue's id without closing the sheet, so the user closes it with
            // OK.
            ChoiceRow(myStringResource(queue.name), queue.id == selectedQueueId, onClick = { onSelect(queue.id) })
        }
    }
}

/**
 * The download's own settings; for now its user agent.
 */
@Composable
fun ExtraConfigSheet(userAgent: String, onUserAgentChange: (String) -> Unit, onDismissRequest: () -> Unit) {
    // The same string is both the label and the hint. The field always shows the userAgent passed
    // in, so typing shows up only once the caller stores each change.
    AddDownloadSheet(onDismissRequest, header = ExtraConfigComposables.extraConfigHeader) {
        Text(myStringResource(Res.string.download_item_settings_user_agent))
        MyTextField(text = userAgent, onValueChange = onUserAgentChange, hint = myStringResource(Res.string.download_item_settings_user_agent))
    }
}

/**
 * Shows only the category's name, with the modifier the caller passes.
 */
@Composable
fun RenderCategory(modifier: Modifier, category: Category) {
    Text(category.name, modifier)
}

/**
 * The chosen category, and below it the others to choose from while [expanded].
 */
@Composable
fun CategorySelect(
    categories: List<Category>,
    selected: Category?,
    onSelect: (Category) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
) {
    Column {
        // Tapping the header row toggles expanded through the callback, because the row keeps no
        // state of its own.
        Row(Modifier.fillMaxWidth().heightIn(min = mySpacings.thumbSize).clickable { onExpandedChange(!expanded) }, verticalAlignment = Alignment.CenterVertically) {
            if (selected != null) {
                CategorySelectComposables.renderSelectedCategory(selected)
            } else {
                Text(myStringResource(Res.string.no_category_selected))
            }
        }
        // Every category is listed, the selected one included, each indented by 16dp.
        if (expanded) {
            for (category in categories) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = mySpacings.thumbSize)
                        .clickable {
                            // The new category is reported before the collapse request, so the
                            // caller has the choice before the list closes.
                            onSelect(category)
                            onExpandedChange(false)
                        }
                        .padding(start = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CategorySelectComposables.renderCategoryOption(category)
                }
            }
        }
    }
}
