/*
 * Events from DownloadManager; each one carries the whole item as it stood when the event was
 * sent.
 */
package ir.dalrelio.downloader

import ir.dalrelio.downloader.downloaditem.DownloadItem

sealed interface DownloadManagerEvents {
    /**
     * Sent once, when addDownload records a new item.
     */
    data class OnJobAdded(val item: DownloadItem) : DownloadManagerEvents

    /**
     * The job's status or progress changed.
     */
    data class OnJobChanged(val item: DownloadItem) : DownloadManagerEvents
}
