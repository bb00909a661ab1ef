package ir.dalrelio.downloader.monitor

/**
 * Bytes per second of each running download, by id, at one moment.
 */
data class SpeedAtTime(
    val speed: Map<Long, Long>,
    val time: Long = System.currentTimeMillis(),
) {
    companion object {
        fun empty() = SpeedAtTime(emptyMap())
    }
}
