/*
 * Maps each incoming number to whether it is above zero.
 */
package ir.dalrelio.downloader.monitor

import kotlinx.coroutines.flow.FlowCollector

class PositiveCountCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // toInt truncates fractions, so 0.9 becomes 0 and emits false.
        collector.emit(value.toInt() > 0)
    }
}
