/*
 * Exposes an Any? upstream as a typed flow of OnJobChanged events by routing each collection
 * through OnJobChangedFilterCollector.
 */
package com.dalnovo.shared.singledownloadpage

import ir.dalrelio.downloader.DownloadManagerEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnJobChangedFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<DownloadManagerEvents.OnJobChanged> {
    override suspend fun collect(collector: FlowCollector<DownloadManagerEvents.OnJobChanged>) {
        // Upstream is collected anew for each downstream collect call.
        upstream.collect(OnJobChangedFilterCollector(collector))
    }
}
