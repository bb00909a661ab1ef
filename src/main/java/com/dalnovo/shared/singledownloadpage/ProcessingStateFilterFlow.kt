/*
 * Wraps an Any? upstream so collectors receive only ProcessingDownloadItemState values, filtered
 * by ProcessingStateFilterCollector.
 */
package com.dalnovo.shared.singledownloadpage

import ir.dalrelio.downloader.monitor.ProcessingDownloadItemState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProcessingStateFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<ProcessingDownloadItemState> {
    override suspend fun collect(collector: FlowCollector<ProcessingDownloadItemState>) {
        // Nothing runs until collect is called, and each call starts a fresh upstream collection.
        upstream.collect(ProcessingStateFilterCollector(collector))
    }
}
