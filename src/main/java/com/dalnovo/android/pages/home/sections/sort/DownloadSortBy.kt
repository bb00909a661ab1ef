/*
 * Lists the sort orders for the home list; each pairs a title resource with an ascending
 * comparator on one download property.
 */
package com.dalnovo.android.pages.home.sections.sort

import com.dalnovo.resources.Res
import ir.dalrelio.downloader.monitor.IDownloadItemState
import ir.dalrelio.resources.contracts.MyStringResource
import kotlinx.serialization.Serializable

/**
 * The orders the home list can take, each with its name and its comparator.
 */
@Serializable
enum class DownloadSortBy(
    val title: MyStringResource,
    val comparator: Comparator<IDownloadItemState>,
) {
    DateAdded(Res.string.date_added, compareBy { it.dateAdded }),
    /**
     * Names compare ignoring case, so "b" sorts after "A".
     */
    Name(Res.string.name, compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }),
    Size(Res.string.size, compareBy { it.contentLength }),
}
