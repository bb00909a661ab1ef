/*
 * Persists home page state through a DataStore-backed JSON settings base class, exposing only the
 * download sort choice as its own flow.
 */
package com.dalnovo.android.storage

import androidx.datastore.core.DataStore
import com.dalnovo.android.pages.home.HomePageStateToPersist
import com.dalnovo.android.pages.home.sortBy
import com.dalnovo.android.pages.home.sections.sort.DownloadSortBy
import com.dalnovo.shared.ui.widget.sort.Sort
import com.dalnovo.shared.util.ConfigBaseSettingsByJson
import kotlinx.coroutines.flow.MutableStateFlow

class HomePageStorage(
    dataStore: DataStore<HomePageStateToPersist>
) : ConfigBaseSettingsByJson<HomePageStateToPersist>(
    dataStore
) {
    /**
     * Calls from() with the sortBy accessor on the HomePageStateToPersist companion, so callers
     * work with the sort setting alone and not the whole persisted object.
     */
    val sortBy: MutableStateFlow<Sort<DownloadSortBy>> = from(HomePageStateToPersist.sortBy)
}
