/*
 * Tracks downloads in memory by id. Each started download runs as a coroutine on IO that streams
 * the whole body into folder/name. All state sits in concurrent maps; status changes go through
 * update under a lock on items and are announced on events. A download moves from Added to
 * Downloading on startDownload, then to Completed, Error or Paused. Starting it again resets it to
 * zero. Errors and speeds are kept per id beside the items, for callers to poll.
 */
package ir.dalrelio.downloader

import ir.dalrelio.downloader.downloaditem.DownloadItem
import ir.dalrelio.downloader.downloaditem.DownloadStatus
import ir.dalrelio.downloader.downloaditem.IDownloadCredentials
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps the download jobs and runs each on one connection, from the start of the file.
 */
class DownloadManager(
    private val registry: () -> DownloaderRegistry,
    private val scope: CoroutineScope,
) {
    /**
     * Every item ever added; nothing removes an entry. Callers and job coroutines share it.
     */
    private val items = ConcurrentHashMap<Long, DownloadItem>()
    /**
     * Holds at most one job per id; a finishing job removes only its own entry.
     */
    private val jobs = ConcurrentHashMap<Long, Job>()
    /**
     * Cleared when the same download is started again.
     */
    private val errors = ConcurrentHashMap<Long, Throwable>()
    /**
     * Written about once a second by a running job, and removed when the job stops or is paused.
     */
    private val speeds = ConcurrentHashMap<Long, Long>()
    /**
     * Ids start at 1 and are never reused.
     */
    private val nextId = AtomicLong(1)
    // The last event is replayed, so a watcher that subscribes late still learns of the latest change.
    private val _events = MutableSharedFlow<DownloadManagerEvents>(
        replay = 1,
        extraBufferCapacity = 256,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * With DROP_OLDEST, tryEmit never fails and never suspends.
     */
    val events: SharedFlow<DownloadManagerEvents> = _events

    /**
     * Counted by status, not by live jobs, so it is only a snapshot.
     */
    val activeCount: Int
        get() = items.values.count { it.status == DownloadStatus.Downloading }

    /**
     * Ids are handed out in adding order, so this is also the order in which downloads were added.
     */
    fun getDownloadList(): List<DownloadItem> = items.values.sortedBy { it.id }

    /**
     * The failures of the jobs that stopped on an error.
     */
    fun getErrors(): Map<Long, Throwable> = errors.toMap()

    /**
     * Bytes per second of each running job, over its last measured second.
     */
    fun getSpeeds(): Map<Long, Long> = speeds.toMap()

    /**
     * Only records the item and announces it; nothing runs until startDownload.
     */
    fun addDownload(credentials: IDownloadCredentials, folder: String, name: String): Long {
        val id = nextId.getAndIncrement()
        val item = DownloadItem(id, credentials, folder, name, dateAdded = System.currentTimeMillis())
        items[id] = item
        _events.tryEmit(DownloadManagerEvents.OnJobAdded(item))
        return id
    }

    /**
     * Does nothing for an unknown id or while the job is still running. Otherwise it clears the
     * old error, marks the item as downloading with downloaded reset to 0, and launches a new job.
     * Because download writes the file from its start, a resume after a pause fetches everything
     * again.
     */
    fun startDownload(id: Long) {
        val item = items[id] ?: return
        if (jobs[id]?.isActive == true) return
        errors.remove(id)
        synchronized(items) { update(item.copy(status = DownloadStatus.Downloading, downloaded = 0)) }
        // The job's finally removes the entry only if it still holds that same job, so a newer job
        // stored for this id survives.
        jobs[id] = scope.launch(Dispatchers.IO) { download(id) }
    }

    /**
     * Only a downloading item is paused. The status changes before the job is cancelled, so
     * updateRunning drops any later update from the job.
     */
    fun pauseDownload(id: Long) {
        synchronized(items) {
            val item = items[id]?.takeIf { it.status == DownloadStatus.Downloading } ?: return
            update(item.copy(status = DownloadStatus.Paused))
        }
        // The entry is removed first, so the cancelled job's finally finds nothing of its own to
        // remove.
        jobs.remove(id)?.cancel()
        speeds.remove(id)
    }

    /**
     * Any failure along the way, such as an unsupported scheme, a non-2xx status or an I/O error,
     * ends in the Error status.
     */
    private suspend fun download(id: Long) {
        try {
            val item = items.getValue(id)
            val connection = registry().getClient(item.credentials).connect(item.credentials)
            // contentLengthLong is -1 when the server sends no length, which matches
            // DownloadItem's value for unknown.
            updateRunning(id) { it.copy(contentLength = connection.contentLengthLong) }
            val file = File(item.folder, item.name)
            // outputStream truncates any existing file, and it throws if the folder could not be
            // made.
            file.parentFile?.mkdirs()
            var downloaded = 0L
            var windowStart = System.currentTimeMillis()
            var windowBytes = 0L
            var lastUpdate = 0L
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        // A blocking read cannot be cancelled, so a pause takes effect only after
                        // the current read returns.
                        currentCoroutineContext().ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        windowBytes += read
                        val now = System.currentTimeMillis()
                        if (now - windowStart >= 1000) {
                            // For example, 2,500,000 bytes over 1,250 ms gives 2,000,000 bytes per
                            // second.
                            speeds[id] = windowBytes * 1000 / (now - windowStart)
                            windowStart = now
                            windowBytes = 0
                        }
                        // Progress is published at most every 200 ms. lastUpdate starts at 0, so
                        // the first buffer always publishes.
                        if (now - lastUpdate >= 200) {
                            lastUpdate = now
                            updateRunning(id) { it.copy(downloaded = downloaded) }
                        }
                    }
                }
            }
            speeds.remove(id)
            // At a clean end of stream, the total read becomes contentLength and replaces -1 or
            // the server's value.
            updateRunning(id) { it.copy(downloaded = downloaded, contentLength = downloaded, status = DownloadStatus.Completed) }
        } catch (e: CancellationException) {
            // Rethrown so that a paused job ends as cancelled rather than as Error.
            // CancellationException is itself an Exception, so the next catch would otherwise take
            // it.
            throw e
        } catch (e: Exception) {
            speeds.remove(id)
            updateRunning(id) {
                // The error is stored inside the lock, and only while the item is still
                // downloading, so a failure after a pause leaves no error behind.
                errors[id] = e
                it.copy(status = DownloadStatus.Error)
            }
        } finally {
            // Removes the entry only if it still holds this job.
            jobs.remove(id, currentCoroutineContext()[Job])
        }
    }

    /**
     * Applies a job's own change only while the item is still downloading, so that a job which was
     * paused and is still unwinding leaves the paused item alone.
     */
    private fun updateRunning(id: Long, change: (DownloadItem) -> DownloadItem) {
        synchronized(items) {
            val current = items[id]?.takeIf { it.status == DownloadStatus.Downloading } ?: return
            update(change(current))
        }
    }

    /**
     * Every caller holds the lock on items, so map writes and their events go out in the same
     * order.
     */
    private fun update(item: DownloadItem) {
        items[item.id] = item
        // A slow collector may miss older changes, but the latest event carries the whole item.
        _events.tryEmit(DownloadManagerEvents.OnJobChanged(item))
    }
}
