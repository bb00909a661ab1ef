/*
 * A snapshot of per-download speeds; empty() serves as the starting and no-data value.
 */
package ir.dalrelio.downloader.monitor

/**
 * Bytes per second of each running download, by id, at one moment; equal samples are equal, so a
 * state flow of them changes only when a speed does.
 */
data class SpeedAtTime(
    val speed: Map<Long, Long>,
) {
    companion object {
        fun empty() = SpeedAtTime(emptyMap())
    }
}
