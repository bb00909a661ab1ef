package com.dalnovo.shared.singledownloadpage

import com.dalnovo.shared.util.downloaderror.DownloadErrorReason
import kotlinx.coroutines.flow.FlowCollector

class DownloadIdMapCollector(
    private val collector: FlowCollector<DownloadErrorReason?>,
    private val component: BaseSingleDownloadComponent
) : FlowCollector<Any?> {
    /**
     * The cast checks only for Map at runtime; a null or non-map value throws here.
     */
    override suspend fun emit(value: Any?) {
        // emits the entry for this component's download, or null when there is none
        collector.emit((value as Map<Long, DownloadErrorReason>)[component.downloadId])
    }
}
