/*
 * Maps a manager item to the state the UI shows, keeping only the link from its credentials.
 */
package ir.dalrelio.downloader.monitor

import ir.dalrelio.downloader.downloaditem.DownloadItem
import ir.dalrelio.downloader.downloaditem.DownloadStatus

class DownloadItemStateFactory {
    fun create(item: DownloadItem): IDownloadItemState = with(item) {
        // Only Completed gets the finished form. Added, Paused and Error get the processing form,
        // with their status kept.
        if (status == DownloadStatus.Completed) {
            CompletedDownloadItemState(id, name, folder, credentials.link, dateAdded, contentLength)
        } else {
            ProcessingDownloadItemState(id, name, folder, credentials.link, dateAdded, contentLength, downloaded, status)
        }
    }
}
