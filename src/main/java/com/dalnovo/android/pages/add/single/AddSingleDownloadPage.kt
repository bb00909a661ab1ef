/*
 * Draws the add-download form and wires it to an AndroidAddSingleDownloadComponent. The
 * component's state flows are collected into the fields, and edits go back through its setters or
 * by writing its flows. Its effects stream is collected once per component and dispatched through
 * AddDownloadEffectSwitch: close and error effects are handled here, and platform effects go to
 * the caller. Location, queue and extra options open as sheets chosen by a single string key, so
 * at most one shows at a time.
 */
package com.dalnovo.android.pages.add.single

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dalnovo.android.pages.add.shared.CategorySelect
import com.dalnovo.android.pages.add.shared.ExtraConfigSheet
import com.dalnovo.android.pages.add.shared.LocationSheet
import com.dalnovo.android.pages.add.shared.SelectQueueSheet
import com.dalnovo.android.ui.TextActionButton
import com.dalnovo.android.ui.page.PageFooter
import com.dalnovo.android.ui.page.PageHeader
import com.dalnovo.android.ui.page.PageTitle
import com.dalnovo.android.ui.page.PageUi
import com.dalnovo.resources.Res
import com.dalnovo.shared.pages.adddownload.single.BaseAddSingleDownloadComponent.Effects
import com.dalnovo.shared.ui.widget.MyTextField
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.ui.LocalContentColor
import com.dalnovo.shared.util.ui.myColors
import com.dalnovo.shared.util.ui.theme.mySpacings
import ir.dalrelio.resources.contracts.MyStringResource
import ir.dalrelio.util.compose.resources.myStringResource

/**
 * The add-download page. Common effects are handled here; platform effects go to [onPlatformEffect].
 */
@Composable
fun AddSingleDownloadPage(
    component: AndroidAddSingleDownloadComponent,
    onClose: () -> Unit,
    onPlatformEffect: (Effects.Platform) -> Unit,
) {
    // Holds the last message from a ShowError effect; it stays until the link is edited.
    var error by remember { mutableStateOf<MyStringResource?>(null) }
    // Names the open sheet: "location", "queue", "extra", or null for none; any other string shows
    // nothing.
    var sheet by remember { mutableStateOf<String?>(null) }
    var categoriesExpanded by remember { mutableStateOf(false) }
    // Keyed on component, so a new component restarts collection and the old collector is
    // cancelled along with the effect.
    LaunchedEffect(component) {
        component.effects.collect { effect ->
            when (AddDownloadEffectSwitch.switchDispatch(effect, 0)) {
                // The cast holds because case 0 is returned only for Effects.Common.
                0 -> when (val common = effect as Effects.Common) {
                    Effects.Common.Close -> onClose()
                    is Effects.Common.ShowError -> error = common.message
                }
                1 -> onPlatformEffect(effect as Effects.Platform)
            }
        }
    }
    // Each field reads the component's current value and recomposes when its flow emits.
    val link by component.link.collectAsState()
    val name by component.name.collectAsState()
    val folder by component.folder.collectAsState()
    val selectedQueueId by component.selectedQueueId.collectAsState()
    val selectedCategory by component.selectedCategory.collectAsState()
    PageUi(
        header = { PageHeader(headerTitle = { PageTitle(myStringResource(Res.string.add_download)) }) },
        modifier = Modifier.fillMaxSize(),
        footer = {
            PageFooter {
                Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                    TextActionButton(myStringResource(Res.string.cancel), onClose)
                    TextActionButton(myStringResource(Res.string.download), { component.onRequestDownload() })
                }
            }
        },
    ) { params ->
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(params.paddingValues)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Any edit to the link clears the shown error before the new link reaches the
            // component.
            MyTextField(text = link, onValueChange = {
                error = null
                component.setLink(it)
            }, hint = myStringResource(Res.string.download_link))
            MyTextField(text = name, onValueChange = component::setName, hint = myStringResource(Res.string.name))
            FieldRow(myStringResource(Res.string.location), folder) { sheet = "location" }
            // The queue row shows the name of the queue whose id equals selectedQueueId, or empty
            // text when no queue has that id.
            FieldRow(
                myStringResource(Res.string.select_queue),
                component.queues.firstOrNull { it.id == selectedQueueId }?.name?.let { myStringResource(it) }.orEmpty(),
            ) { sheet = "queue" }
            // The selected category is written straight into the component's flow, while the
            // dropdown's open state lives here.
            CategorySelect(component.categories, selectedCategory, { component.selectedCategory.value = it }, categoriesExpanded) {
                categoriesExpanded = it
            }
            // Empty value text: this row only opens the extra-config sheet.
            FieldRow(myStringResource(Res.string.more_options), "") { sheet = "extra" }
            error?.let { Text(myStringResource(it), color = myColors.error) }
        }
    }
    // Each sheet's dismiss resets sheet to null, which removes the sheet from composition.
    when (sheet) {
        "location" -> LocationSheet(
            folder = folder,
            onFolderChange = component::setFolder,
            lastLocations = component.lastDownloadLocations.collectAsState().value,
            onRemoveLocation = RemoveFromLastDownloadLocationFunction(component),
            rememberAsDefault = component.rememberFolderAsDefault.collectAsState().value,
            onRememberAsDefaultChange = SetRememberFolderAsDefaultFunction(component),
            onDismissRequest = { sheet = null },
        )
        "queue" -> SelectQueueSheet(component.queues, selectedQueueId, component::selectQueue) { sheet = null }
        "extra" -> ExtraConfigSheet(component.userAgent.collectAsState().value, { component.userAgent.value = it }) { sheet = null }
    }
}

/**
 * Draws a full-width tappable row at least thumbSize tall. The title sits on the left, and the
 * value sits in a box that takes the remaining width, aligned right and cut to one line with an
 * ellipsis.
 */
@Composable
private fun FieldRow(title: String, value: String, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = mySpacings.thumbSize)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title)
        Box(Modifier.weight(1f).padding(start = 16.dp), contentAlignment = Alignment.CenterEnd) {
            Text(value, color = LocalContentColor.current / 0.75f, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
