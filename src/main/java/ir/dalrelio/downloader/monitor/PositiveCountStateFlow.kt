/*
 * A cold flow mapping a numeric source to above-zero flags; every collect call starts a separate
 * collection of the source.
 */
package ir.dalrelio.downloader.monitor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveCountStateFlow(
    private val source: Flow<Number>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each source value produces exactly one Boolean, so repeated values give repeated flags.
        source.collect(
            PositiveCountStateCollector(
                collector = collector
            )
        )
    }
}
