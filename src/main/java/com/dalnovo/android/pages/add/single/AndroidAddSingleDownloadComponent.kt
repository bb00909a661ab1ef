/*
 * Adds the Android platform effect to the shared add-download component and passes all its
 * dependencies to the base unchanged.
 */
package com.dalnovo.android.pages.add.single

import androidx.datastore.core.DataStore
import com.dalnovo.android.storage.AppSettingsStorage
import com.dalnovo.shared.pages.adddownload.AddDownloadCredentialsInUiProps
import com.dalnovo.shared.pages.adddownload.single.BaseAddSingleDownloadComponent
import com.dalnovo.shared.storage.SelectQueueSettings
import ir.dalrelio.downloader.DownloadManager
import kotlinx.coroutines.CoroutineScope

class AndroidAddSingleDownloadComponent(
    props: AddDownloadCredentialsInUiProps,
    downloadManager: DownloadManager,
    settings: AppSettingsStorage,
    lastDownloadLocations: DataStore<List<String>>,
    selectQueueSettings: DataStore<SelectQueueSettings>,
    scope: CoroutineScope,
) : BaseAddSingleDownloadComponent(props, downloadManager, settings, lastDownloadLocations, selectQueueSettings, scope) {
    /**
     * On Android the added download's own page opens.
     */
    data class OpenSingleDownloadPage(val downloadId: Long) : Effects.Platform

    /**
     * Returns OpenSingleDownloadPage with the new id; because it is an Effects.Platform,
     * AddDownloadEffectSwitch dispatches it as case 1, so it reaches the page's onPlatformEffect.
     */
    override fun onDownloadAdded(id: Long) = OpenSingleDownloadPage(id)
}
