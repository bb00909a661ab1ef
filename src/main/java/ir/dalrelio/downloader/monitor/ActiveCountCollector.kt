/*
 * Converts each download-manager event into the manager's current active download count and passes
 * that count downstream.
 */
package ir.dalrelio.downloader.monitor

import ir.dalrelio.downloader.DownloadManagerEvents
import kotlinx.coroutines.flow.FlowCollector

class ActiveCountCollector(
    private val collector: FlowCollector<Int>,
    private val monitor: DownloadMonitor,
) : FlowCollector<DownloadManagerEvents> {
    override suspend fun emit(value: DownloadManagerEvents) {
        // The event's contents are ignored; its arrival only triggers a new read of activeCount.
        collector.emit(monitor.downloadManager.activeCount)
    }
}
