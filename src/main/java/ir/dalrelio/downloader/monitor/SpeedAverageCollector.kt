package ir.dalrelio.downloader.monitor

import kotlinx.coroutines.flow.FlowCollector

internal class SpeedAverageCollector(
    private val collector: FlowCollector<SpeedAtTime>
) : FlowCollector<List<SpeedAtTime>> {
    /**
     * An empty list emits SpeedAtTime.empty().
     */
    override suspend fun emit(value: List<SpeedAtTime>) {
        // For each key of the latest sample, average its speed over all samples in the list
        collector.emit(
            (value.lastOrNull()?.speed)?.let {
                SpeedAtTime(
                    it.mapValues {
                        val key = it.key
                        // Samples lacking the key are skipped: speeds 100 and 301 average 200.5,
                        // giving 200.
                        value.mapNotNull {
                            it.speed[key]
                        }.average().toLong()
                    }
                )
            } ?: SpeedAtTime.empty()
        )
    }
}
