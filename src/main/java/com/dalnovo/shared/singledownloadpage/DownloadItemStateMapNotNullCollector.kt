/*
 * Forwards, from each list of item states, the state whose id equals the component's download id;
 * a list with no match emits nothing.
 */
package com.dalnovo.shared.singledownloadpage

import ir.dalrelio.downloader.monitor.IDownloadItemState
import kotlinx.coroutines.flow.FlowCollector

class DownloadItemStateMapNotNullCollector(
    private val collector: FlowCollector<IDownloadItemState>,
    private val component: BaseSingleDownloadComponent
) : FlowCollector<List<IDownloadItemState>> {
    override suspend fun emit(value: List<IDownloadItemState>) {
        // Only the first match is sent, so any later state with the same id is ignored.
        value.firstOrNull {
            it.id == component.downloadId
        }?.let {
            collector.emit(it)
        }
    }
}
