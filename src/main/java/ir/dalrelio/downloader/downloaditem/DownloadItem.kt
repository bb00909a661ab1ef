/*
 * The manager's immutable snapshot of one download, plus the set of statuses it can have.
 * DownloadManager changes items only by copying them.
 */
package ir.dalrelio.downloader.downloaditem

enum class DownloadStatus {
    Added,
    Downloading,
    Paused,
    /**
     * The only status that DownloadItemStateFactory shows as finished.
     */
    Completed,
    Error,
}

/**
 * One download as the manager keeps it; [contentLength] is -1 while unknown.
 */
data class DownloadItem(
    val id: Long,
    val credentials: IDownloadCredentials,
    val folder: String,
    val name: String,
    val dateAdded: Long,
    val contentLength: Long = -1,
    val downloaded: Long = 0,
    val status: DownloadStatus = DownloadStatus.Added,
)
