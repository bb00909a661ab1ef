/*
 * A cold flow of above-zero flags over a numeric source; each collect call collects the source
 * again, wrapping the caller's collector.
 */
package ir.dalrelio.downloader.monitor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveCountFlow(private val source: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Suspends until the source completes, emitting one flag per source value.
        source.collect(
            PositiveCountCollector(
                collector = collector
            )
        )
    }
}
