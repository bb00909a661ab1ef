/*
 * Forwards only ProcessingDownloadItemState values downstream and drops everything else, including
 * null.
 */
package com.dalnovo.shared.singledownloadpage

import ir.dalrelio.downloader.monitor.ProcessingDownloadItemState
import kotlinx.coroutines.flow.FlowCollector

class ProcessingStateFilterCollector(
    private val collector: FlowCollector<ProcessingDownloadItemState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The type check smart-casts value, so it can be emitted as ProcessingDownloadItemState.
        if (value is ProcessingDownloadItemState) {
            collector.emit(value)
        }
    }
}
