/*
 * Builds the settings page from a fixed table of rows, each tied to one AppSettingsModel field
 * through a lens. Rows come in three kinds, switch, typed text field and enum choice, and
 * SettingRowUi picks the matching UI. Every UI turns a user action into a model transform, which
 * SettingsPageContent applies to the storage flow with update. Shown values come from the
 * collected model, except in text fields, which keep their own typed text.
 */
package com.dalnovo.android.pages.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import arrow.optics.Lens
import com.dalnovo.android.storage.AppSettingsStorage
import com.dalnovo.android.ui.SwitchRow
import com.dalnovo.android.ui.page.PageHeader
import com.dalnovo.android.ui.page.PageUi
import com.dalnovo.resources.Res
import com.dalnovo.shared.storage.SpeedLimitMode
import com.dalnovo.shared.storage.SupportedSizeUnits
import com.dalnovo.shared.storage.appsettings.*
import com.dalnovo.shared.ui.widget.MyTextField
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.ui.myColors
import ir.dalrelio.resources.contracts.MyStringResource
import ir.dalrelio.util.compose.resources.myStringResource
import kotlinx.coroutines.flow.update

/**
 * Base of the row kinds; it is sealed, so the when in SettingRowUi covers every kind.
 */
private sealed class SettingRow(val title: MyStringResource)

/**
 * A Boolean setting shown as a switch.
 */
private class SwitchSetting(title: MyStringResource, val lens: Lens<AppSettingsModel, Boolean>) : SettingRow(title)

/**
 * A typed field; [parse] throws on text that is not a valid value, which then is not stored.
 */
private class FieldSetting<V>(
    title: MyStringResource,
    val lens: Lens<AppSettingsModel, V>,
    val parse: (String) -> V,
) : SettingRow(title)

/**
 * An enum setting; values is the list offered, in display order.
 */
private class ChoiceSetting<E : Enum<E>>(
    title: MyStringResource,
    val lens: Lens<AppSettingsModel, E>,
    val values: List<E>,
) : SettingRow(title)

/**
 * Identity parser for fields that store the text as typed.
 */
private val text: (String) -> String = { it }
/**
 * Maps empty text to null, so clearing the field stores null.
 */
private val optionalText: (String) -> String? = { it.ifEmpty { null } }

/**
 * Built once; the nested with scopes let the AppSettingsModel lenses and Res.string ids be named
 * bare, and list order is display order.
 */
private val settingRows: List<SettingRow> = with(AppSettingsModel) {
    with(Res.string) {
        // The parsers decide what gets stored. Text fields keep the text, and optional ones map
        // empty to null. UI scale stores null for empty text, or else a Float. Int and Long fields
        // throw on empty, non-numeric or out-of-range text, e.g. "12a" for thread count, so
        // nothing is stored.
        listOf(
            FieldSetting(settings_theme, theme, text),
            FieldSetting(settings_default_dark_theme, defaultDarkTheme, text),
            FieldSetting(settings_default_light_theme, defaultLightTheme, text),
            FieldSetting(settings_language, AppSettingsModel.language, optionalText),
            FieldSetting(settings_font, font, optionalText),
            FieldSetting(settings_ui_scale, uiScale) { it.ifEmpty { null }?.toFloat() },
            SwitchSetting(settings_show_icon_labels, showIconLabels),
            SwitchSetting(settings_use_relative_date_time, useRelativeDateTime),
            FieldSetting(settings_download_thread_count, threadCount, String::toInt),
            FieldSetting(settings_download_max_concurrent_downloads, maxConcurrentDownloads, String::toInt),
            FieldSetting(settings_download_max_retries_count, maxDownloadRetryCount, String::toInt),
            SwitchSetting(settings_dynamic_part_creation, dynamicPartCreation),
            SwitchSetting(settings_use_server_last_modified_time, useServerLastModifiedTime),
            SwitchSetting(settings_append_extension_to_incomplete_downloads, appendExtensionToIncompleteDownloads),
            SwitchSetting(settings_use_sparse_file_allocation, useSparseFileAllocation),
            SwitchSetting(settings_show_average_speed, useAverageSpeed),
            SwitchSetting(settings_show_download_progress_dialog, showDownloadProgressDialog),
            SwitchSetting(settings_show_completion_dialog, showDownloadCompletionDialog),
            ChoiceSetting(settings_global_speed_limiter_enabled, useSpeedLimit, SpeedLimitMode.entries),
            FieldSetting(settings_global_speed_limiter, speedLimit, String::toLong),
            FieldSetting(settings_min_part_size, minPartSize, String::toLong),
            SwitchSetting(settings_start_on_boot, autoStartOnBoot),
            SwitchSetting(settings_notification_sound, notificationSound),
            FieldSetting(settings_notification_sound_general, generalNotificationSound, text),
            FieldSetting(settings_notification_sound_error, errorNotificationSound, text),
            FieldSetting(settings_notification_sound_success, successNotificationSound, text),
            FieldSetting(settings_default_download_folder, defaultDownloadFolder, text),
            SwitchSetting(settings_browser_integration, apiEnabled),
            FieldSetting(settings_browser_integration_server_port, apiPort, String::toInt),
            FieldSetting(settings_api_auth_key, apiAuthKey, text),
            SwitchSetting(settings_api_auth_enabled, apiAuthEnabled),
            SwitchSetting(settings_track_deleted_files_on_disk, trackDeletedFilesOnDisk),
            SwitchSetting(settings_delete_partial_file_on_download_cancellation, deletePartialFileOnDownloadCancellation),
            ChoiceSetting(settings_download_size_unit, sizeUnit, SupportedSizeUnits.entries),
            ChoiceSetting(settings_download_speed_unit, speedUnit, SupportedSizeUnits.entries),
            SwitchSetting(settings_ignore_ssl_certificates, ignoreSSLCertificates),
            SwitchSetting(settings_use_category_by_default, useCategoryByDefault),
            FieldSetting(settings_default_user_agent, userAgent, text),
            SwitchSetting(settings_browser_in_launcher, browserIconInLauncher),
        )
    }
}

/**
 * One row per app setting; each change goes through the field's lens into the settings store.
 */
@Composable
fun SettingsPageContent(storage: AppSettingsStorage) {
    // Collected as state, so every row recomposes with the latest model.
    val model by storage.data.collectAsState()
    PageUi(
        header = { PageHeader(headerTitle = SettingsPageComposables.settingsTitle) },
        footer = SettingsPageComposables.navigationBarSpacer,
    ) { params ->
        LazyColumn(contentPadding = params.paddingValues) {
            // Each row's change runs update on storage.data, which applies the transform to the
            // current value atomically, so concurrent changes to other fields are not overwritten.
            items(settingRows) { row ->
                SettingRowUi(row, model) { change -> storage.data.update(change) }
            }
        }
    }
}

/**
 * Routes a row to its UI by kind, after resolving the localized title.
 */
@Composable
private fun SettingRowUi(row: SettingRow, model: AppSettingsModel, change: ((AppSettingsModel) -> AppSettingsModel) -> Unit) {
    val title = myStringResource(row.title)
    // A switch writes its new Boolean through the lens into a copy of the model.
    when (row) {
        is SwitchSetting -> SwitchRow(title, row.lens.get(model)) { value -> change { row.lens.set(it, value) } }
        is FieldSetting<*> -> FieldRow(title, row, model, change)
        is ChoiceSetting<*> -> ChoiceRow(title, row, model, change)
    }
}

/**
 * Text entry for one typed setting; only text that parses reaches the store.
 */
@Composable
private fun <V> FieldRow(title: String, row: FieldSetting<V>, model: AppSettingsModel, change: ((AppSettingsModel) -> AppSettingsModel) -> Unit) {
    // Seeded once from the model, with null shown as empty text. Later model changes do not
    // refresh it while the row stays composed, so invalid text stays visible.
    var text by remember { mutableStateOf(row.lens.get(model)?.toString().orEmpty()) }
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title)
        // Every keystroke updates the shown text first, then stores the parsed value only if parse
        // does not throw; a failed parse keeps the previously stored value.
        MyTextField(text = text, onValueChange = { typed ->
            text = typed
            runCatching { row.parse(typed) }.onSuccess { value -> change { row.lens.set(it, value) } }
        }, hint = title)
    }
}

/**
 * Enum chooser: one chip per value, labeled with the constant's name and highlighted when it
 * equals the stored value.
 */
@Composable
private fun <E : Enum<E>> ChoiceRow(title: String, row: ChoiceSetting<E>, model: AppSettingsModel, change: ((AppSettingsModel) -> AppSettingsModel) -> Unit) {
    val selected = row.lens.get(model)
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title)
        Row {
            // Clicking a chip stores that value even if it is already selected.
            for (value in row.values) {
                // Modifier order matters: the outer padding spaces the chips apart, clip comes
                // before background so the fill is rounded, and clickable sits outside the inner
                // padding so the padded area is tappable.
                Text(
                    value.name,
                    Modifier
                        .padding(end = 8.dp, top = 4.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(if (value == selected) myColors.primary / 0.2f else myColors.onSurface / 0.05f)
                        .clickable { change { row.lens.set(it, value) } }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    color = if (value == selected) myColors.primary else myColors.onSurface,
                )
            }
        }
    }
}
