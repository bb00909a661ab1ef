/*
 * Turns a flow of sample lists into per-key average speeds, wrapping each collector in
 * SpeedAverageCollector.
 */
package ir.dalrelio.downloader.monitor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpeedAverageFlow(
    private val source: Flow<List<SpeedAtTime>>
) : Flow<SpeedAtTime> {
    override suspend fun collect(collector: FlowCollector<SpeedAtTime>) {
        // Keys come from the last sample in each list, and an empty list yields
        // SpeedAtTime.empty().
        source.collect(
            SpeedAverageCollector(
                collector = collector
            )
        )
    }
}
