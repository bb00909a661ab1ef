/*
 * Immutable per-download states for the UI: shared fields, plus a processing variant that adds
 * progress data and a completed variant that does not.
 */
package ir.dalrelio.downloader.monitor

import ir.dalrelio.downloader.downloaditem.DownloadStatus

/**
 * What the UI shows of one download.
 */
interface IDownloadItemState {
    val id: Long
    val name: String
    val folder: String
    val link: String
    val dateAdded: Long
    /**
     * ProcessingDownloadItemState.progress gives null unless this is above zero; 150 downloaded of
     * 300 gives 0.5.
     */
    val contentLength: Long
}

/**
 * A download that is not finished: added, running, paused or failed.
 */
data class ProcessingDownloadItemState(
    override val id: Long,
    override val name: String,
    override val folder: String,
    override val link: String,
    override val dateAdded: Long,
    override val contentLength: Long,
    val downloaded: Long,
    val status: DownloadStatus,
) : IDownloadItemState {
    /**
     * From 0 to 1, or null while the size is unknown.
     */
    val progress: Float?
        get() = if (contentLength > 0) downloaded.toFloat() / contentLength else null
}

/**
 * Holds only the shared fields, with no downloaded count or status.
 */
data class CompletedDownloadItemState(
    override val id: Long,
    override val name: String,
    override val folder: String,
    override val link: String,
    override val dateAdded: Long,
    override val contentLength: Long,
) : IDownloadItemState
