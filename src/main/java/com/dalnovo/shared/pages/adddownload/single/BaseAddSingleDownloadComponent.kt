/*
 * Holds the state and actions of the add-download form apart from any UI. Each field is a state
 * flow seeded from the incoming credentials and the app settings, and the setters change them. The
 * queue choice and the recent folders are saved through their data stores. onRequestDownload
 * checks the link and the name, adds and starts the download, records the folder, and reports
 * effects through a buffered channel that the UI collects. Subclasses supply a platform effect for
 * each new download.
 */
package com.dalnovo.shared.pages.adddownload.single

import androidx.datastore.core.DataStore
import com.dalnovo.resources.Res
import com.dalnovo.shared.pages.adddownload.AddDownloadCredentialsInUiProps
import com.dalnovo.shared.storage.SelectQueueSettings
import com.dalnovo.shared.storage.appsettings.AppSettingsModel
import com.dalnovo.shared.storage.appsettings.defaultDownloadFolder
import com.dalnovo.shared.util.ConfigBaseSettingsByJson
import com.dalnovo.shared.util.FilenameFixer
import com.dalnovo.shared.util.category.Category
import ir.dalrelio.downloader.DownloadManager
import ir.dalrelio.downloader.downloaditem.HttpDownloadCredentials
import ir.dalrelio.resources.contracts.MyStringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.net.URI

/**
 * The add-download form: link, name, folder, queue, category and user agent; download adds the job
 * and starts it.
 */
abstract class BaseAddSingleDownloadComponent(
    props: AddDownloadCredentialsInUiProps,
    private val downloadManager: DownloadManager,
    private val settings: ConfigBaseSettingsByJson<AppSettingsModel>,
    private val lastDownloadLocationsStore: DataStore<List<String>>,
    private val selectQueueSettingsStore: DataStore<SelectQueueSettings>,
    protected val scope: CoroutineScope,
) {
    /**
     * Common effects are handled on every platform, while Platform effects are defined by
     * subclasses and returned from onDownloadAdded.
     */
    sealed interface Effects {
        sealed interface Common : Effects {
            data object Close : Common
            data class ShowError(val message: MyStringResource) : Common
        }

        interface Platform : Effects
    }

    data class Queue(val id: Long, val name: MyStringResource)

    val link = MutableStateFlow(props.credentials.link)
    val name = MutableStateFlow(props.extraConfig.fixedSuggestedName ?: nameFromLink(props.credentials.link))
    /**
     * Read once from the settings at construction, so later changes to the settings do not move
     * it.
     */
    val folder = MutableStateFlow(settings.data.value.defaultDownloadFolder)
    /**
     * Credentials that are not HTTP fall back to the user agent stored in the settings.
     */
    val userAgent = MutableStateFlow(
        (props.credentials as? HttpDownloadCredentials)?.userAgent ?: settings.data.value.userAgent
    )
    val rememberFolderAsDefault = MutableStateFlow(false)

    /**
     * Started eagerly in scope, so it is empty until the store first emits and then keeps
     * following the store while scope is active.
     */
    val lastDownloadLocations: StateFlow<List<String>> = lastDownloadLocationsStore.data
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    val queues = listOf(Queue(DEFAULT_QUEUE_ID, Res.string.default_))
    val selectedQueueId: StateFlow<Long> = selectQueueSettingsStore.data.map { it.lastSelectedQueueId }
        .stateIn(scope, SharingStarted.Eagerly, DEFAULT_QUEUE_ID)

    val categories = listOf(Category(1, "General"), Category(2, "Documents"), Category(3, "Music"), Category(4, "Video"))
    /**
     * When categories are on by default, the first one, General, is preselected; otherwise none
     * is.
     */
    val selectedCategory = MutableStateFlow(if (settings.data.value.useCategoryByDefault) categories.first() else null)

    /**
     * Buffered, so trySend from a click handler succeeds without a collector, and receiveAsFlow
     * hands each effect to only one collector.
     */
    private val effectChannel = Channel<Effects>(Channel.BUFFERED)
    val effects: Flow<Effects> = effectChannel.receiveAsFlow()

    fun setLink(value: String) {
        link.value = value
        // The name follows the link only while it is empty; once a user edit or an earlier link
        // has filled it, a new link leaves it unchanged.
        if (name.value.isEmpty()) name.value = nameFromLink(value)
    }

    fun setName(value: String) {
        name.value = value
    }

    fun setFolder(value: String) {
        folder.value = value
    }

    fun setRememberFolderAsDefault(value: Boolean) {
        rememberFolderAsDefault.value = value
    }

    fun removeFromLastDownloadLocation(location: String) {
        // The minus operator drops only the first entry equal to location.
        scope.launch { lastDownloadLocationsStore.updateData { list -> list - location } }
    }

    fun selectQueue(id: Long) {
        // The choice is written to the store, and selectedQueueId changes only once the store
        // emits it.
        scope.launch { selectQueueSettingsStore.updateData { it.copy(lastSelectedQueueId = id) } }
    }

    /**
     * Refuses a link that is not http(s) and a blank name; otherwise adds the download, starts it,
     * and records its folder.
     */
    fun onRequestDownload() {
        // Leading and trailing spaces are dropped before the link is checked and before it is
        // saved.
        val link = link.value.trim()
        val scheme = runCatching { URI(link).scheme?.lowercase() }.getOrNull()
        if (scheme != "http" && scheme != "https") {
            effectChannel.trySend(Effects.Common.ShowError(Res.string.invalid_url))
            return
        }
        // Fixed here rather than on each keystroke, which would drop a space typed at the end.
        val name = FilenameFixer.fix(name.value)
        if (name.isBlank()) {
            effectChannel.trySend(Effects.Common.ShowError(Res.string.invalid_file_name))
            return
        }
        val folder = folder.value
        // Adding and starting happen on the calling thread, before the coroutine below runs.
        val id = downloadManager.addDownload(HttpDownloadCredentials(link, userAgent.value), folder, name)
        downloadManager.startDownload(id)
        scope.launch {
            // Moves the folder to the front of the recent locations without adding a second copy,
            // so [b, a, c] with a becomes [a, b, c].
            lastDownloadLocationsStore.updateData { list -> listOf(folder) + (list - folder) }
            if (rememberFolderAsDefault.value) {
                // Uses the settings model's lens to change only the default folder field.
                settings.data.update { AppSettingsModel.defaultDownloadFolder.set(it, folder) }
            }
            // Any platform effect is sent before Close, so the UI receives it first; send suspends
            // if the buffer is full.
            onDownloadAdded(id)?.let { effectChannel.send(it) }
            effectChannel.send(Effects.Common.Close)
        }
    }

    /**
     * The platform's own effect once a download is added, if it has one.
     */
    protected abstract fun onDownloadAdded(id: Long): Effects.Platform?

    private fun nameFromLink(link: String): String =
        FilenameFixer.fix(runCatching { URI(link).path.substringAfterLast('/') }.getOrNull().orEmpty())

    companion object {
        // The id of the only queue offered, and the value selectedQueueId holds until the stored
        // selection loads.
        const val DEFAULT_QUEUE_ID = 0L
    }
}
