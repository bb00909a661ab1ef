/*
 * Gives one download's page its view of the shared download monitor and its two controls. Each
 * flow comes from the monitor's list, error or event flows, wrapped so that it concerns this
 * download. pause and resume go straight to the monitor's manager by downloadId, so the page keeps
 * no state of its own.
 */
package com.dalnovo.shared.singledownloadpage

import com.dalnovo.shared.util.downloaderror.DownloadErrorReason
import ir.dalrelio.downloader.DownloadManagerEvents
import ir.dalrelio.downloader.monitor.DownloadMonitor
import ir.dalrelio.downloader.monitor.IDownloadItemState
import ir.dalrelio.downloader.monitor.ProcessingDownloadItemState
import ir.dalrelio.downloader.monitor.SpeedAtTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * The state of one download for its page, and the page's pause and resume.
 */
open class BaseSingleDownloadComponent(
    val downloadId: Long,
    private val downloadMonitor: DownloadMonitor,
) {
    /**
     * Cold flow: each collector starts its own collection of the monitor's list.
     */
    val itemState: Flow<IDownloadItemState> = flow {
        downloadMonitor.downloadListFlow.collect(DownloadItemStateMapNotNullCollector(this, this@BaseSingleDownloadComponent))
    }

    val processingState: Flow<ProcessingDownloadItemState> = ProcessingStateFilterFlow(itemState)

    val errorReason: Flow<DownloadErrorReason?> = DownloadErrorReasonMapFlow(downloadMonitor.downloadErrors, this)

    val onJobChanged: Flow<DownloadManagerEvents.OnJobChanged> = OnJobChangedFilterFlow(downloadMonitor.downloadManager.events)

    /**
     * The monitor's own speed flow, passed on as it is and not narrowed to downloadId.
     */
    val speed: StateFlow<SpeedAtTime> = downloadMonitor.speed

    fun pause() {
        downloadMonitor.downloadManager.pauseDownload(downloadId)
    }

    fun resume() {
        // DownloadManager ignores this while the job is still running, and otherwise starts the
        // file again from its first byte.
        downloadMonitor.downloadManager.startDownload(downloadId)
    }
}
