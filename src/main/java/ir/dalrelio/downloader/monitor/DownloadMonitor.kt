/*
 * Turns the download manager's events and a once-a-second speed poll into state flows for the UI.
 * Each manager event recomputes the item list and the error map from the manager, and the active
 * count is collected from the same events. Each flow's starting value is read from the manager at
 * construction, so a new collector gets data at once. All flows are shared eagerly in the given
 * scope, so they and the speed poll run for as long as that scope lives.
 */
package ir.dalrelio.downloader.monitor

import com.dalnovo.shared.util.downloaderror.DownloadErrorReason
import ir.dalrelio.downloader.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

/**
 * Watches the download manager: what is active, the item states, the errors and the speeds.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DownloadMonitor(
    val downloadManager: DownloadManager,
    private val itemStateFactory: () -> DownloadItemStateFactory,
    useAverageSpeed: Flow<Boolean>,
    scope: CoroutineScope,
) {
    /**
     * Declared before the two flows built from it, because properties initialize in order and
     * those flows would otherwise receive null.
     */
    val activeDownloadCount: StateFlow<Int> = flow {
        downloadManager.events.collect(ActiveCountCollector(this, this@DownloadMonitor))
    }.stateIn(scope, SharingStarted.Eagerly, downloadManager.activeCount)

    val isDownloadActiveFlow: Flow<Boolean> = PositiveCountFlow(activeDownloadCount)

    val activeDownloadsState: StateFlow<Boolean> = PositiveCountStateFlow(activeDownloadCount)
        .stateIn(scope, SharingStarted.Eagerly, downloadManager.activeCount > 0)

    val downloadListFlow: StateFlow<List<IDownloadItemState>> = downloadManager.events
        .map { itemStates() }
        .stateIn(scope, SharingStarted.Eagerly, itemStates())

    val downloadErrors: StateFlow<Map<Long, DownloadErrorReason>> = downloadManager.events
        .map { errorReasons() }
        .stateIn(scope, SharingStarted.Eagerly, errorReasons())

    /**
     * This flow is cold, so each collection starts its own poll and an empty window, and toggling
     * useAverageSpeed restarts both. runningFold emits the empty list first, then the last
     * SPEED_WINDOW samples; after the seventh sample, for example, the window holds samples three
     * to seven.
     */
    private val speedWindow: Flow<List<SpeedAtTime>> = flow {
        while (true) {
            emit(SpeedAtTime(downloadManager.getSpeeds()))
            delay(1000)
        }
    }.runningFold(emptyList<SpeedAtTime>()) { window, sample -> (window + sample).takeLast(SPEED_WINDOW) }

    /**
     * The latest speeds, or their average over the last samples when [useAverageSpeed] is on.
     */
    val speed: StateFlow<SpeedAtTime> = useAverageSpeed.flatMapLatest { average ->
        if (average) SpeedAverageFlow(speedWindow) else speedWindow.map { it.lastOrNull() ?: SpeedAtTime.empty() }
    }.stateIn(scope, SharingStarted.Eagerly, SpeedAtTime.empty())

    private fun itemStates() = downloadManager.getDownloadList().map { itemStateFactory().create(it) }

    private fun errorReasons() = downloadManager.getErrors().mapValues { DownloadErrorReason.from(it.value) }

    private companion object {
        const val SPEED_WINDOW = 5
    }
}
