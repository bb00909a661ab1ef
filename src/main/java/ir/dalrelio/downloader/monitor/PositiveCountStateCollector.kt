/*
 * Maps each incoming number to whether it is greater than zero.
 */
package ir.dalrelio.downloader.monitor

import kotlinx.coroutines.flow.FlowCollector

class PositiveCountStateCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // Negative values and fractions below one, after toInt truncation, emit false.
        collector.emit(value.toInt() > 0)
    }
}
