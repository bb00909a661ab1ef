/*
 * Turns each upstream error-reason map into the reason stored for the component's download id, or
 * null when the map has no entry for it.
 */
package com.dalnovo.shared.singledownloadpage

import com.dalnovo.shared.util.downloaderror.DownloadErrorReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadErrorReasonMapFlow(
    private val upstream: Flow<Any?>,
    private val component: BaseSingleDownloadComponent,
) : Flow<DownloadErrorReason?> {
    override suspend fun collect(collector: FlowCollector<DownloadErrorReason?>) {
        // Each collect call collects upstream anew, and each value must be a Map keyed by download
        // id, or the cast in DownloadIdMapCollector throws.
        upstream.collect(
            DownloadIdMapCollector(
                collector,
                component
            )
        )
    }
}
