/*
 * Persisted home page state; a missing sortBy decodes as Sort(DateAdded).
 */
package com.dalnovo.android.pages.home

import com.dalnovo.android.pages.home.sections.sort.DownloadSortBy
import com.dalnovo.shared.ui.widget.sort.Sort
import kotlinx.serialization.Serializable

/**
 * What the home page keeps across starts.
 */
@Serializable
data class HomePageStateToPersist(
    val sortBy: Sort<DownloadSortBy> = Sort(DownloadSortBy.DateAdded),
) {
    /**
     * Empty, so the sortBy lens can be declared on it as an extension.
     */
    companion object
}
