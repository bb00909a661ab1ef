/*
 * Passes downstream only values that are DownloadManagerEvents.OnJobChanged and drops every other
 * value, null included.
 */
package com.dalnovo.shared.singledownloadpage

import ir.dalrelio.downloader.DownloadManagerEvents
import kotlinx.coroutines.flow.FlowCollector

class OnJobChangedFilterCollector(
    private val collector: FlowCollector<DownloadManagerEvents.OnJobChanged>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The is-check smart-casts value, so no explicit cast is needed.
        if (value is DownloadManagerEvents.OnJobChanged) {
            collector.emit(value)
        }
    }
}
