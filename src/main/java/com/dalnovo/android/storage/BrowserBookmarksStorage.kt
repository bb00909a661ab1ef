/*
 * Stores the bookmark list through a DataStore-backed JSON settings base class and exposes it as a
 * state flow.
 */
package com.dalnovo.android.storage

import androidx.datastore.core.DataStore
import com.dalnovo.shared.util.ConfigBaseSettingsByJson
import kotlinx.coroutines.flow.MutableStateFlow

class BrowserBookmarksStorage(
    dataStore: DataStore<List<BrowserBookmark>>
) : ConfigBaseSettingsByJson<List<BrowserBookmark>>(
    dataStore
) {
    /**
     * Exposes the inherited data flow under a bookmark-specific name.
     */
    val bookmarksFlow: MutableStateFlow<List<BrowserBookmark>> = data
}
