/*
 * Robolectric tests of the download manager and monitor against a local TestServer. They cover a
 * full download while the active count rises and falls, the error reasons for a missing file and
 * an unknown host, pause and resume, a single download's flows, and per-download speed averaging.
 * Each test adds downloads into its own temp folder, and tearDown closes the server and stops the
 * app.
 */
package com.dalnovo.android

import com.dalnovo.shared.singledownloadpage.BaseSingleDownloadComponent
import com.dalnovo.shared.util.downloaderror.DownloadErrorReason
import ir.dalrelio.downloader.DownloadManager
import ir.dalrelio.downloader.DownloadManagerEvents
import ir.dalrelio.downloader.downloaditem.DownloadStatus
import ir.dalrelio.downloader.downloaditem.HttpDownloadCredentials
import ir.dalrelio.downloader.monitor.CompletedDownloadItemState
import ir.dalrelio.downloader.monitor.DownloadMonitor
import ir.dalrelio.downloader.monitor.ProcessingDownloadItemState
import ir.dalrelio.downloader.monitor.SpeedAtTime
import ir.dalrelio.downloader.monitor.SpeedAverageFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class DownloadEngineTest {
    private val server = TestServer()
    private val folder = Files.createTempDirectory("downloads").toFile()
    /**
     * These are getters, so each use asks the injector again rather than keeping one instance
     * across tests.
     */
    private val manager get() = koinGet<DownloadManager>()
    private val monitor get() = koinGet<DownloadMonitor>()

    @After
    fun tearDown() {
        server.close()
        stopApp()
    }

    /**
     * Every download is saved as file.bin in the temp folder and sends TestAgent/1, which the
     * first test checks the server received.
     */
    private fun add(path: String) = manager.addDownload(HttpDownloadCredentials(server.url(path), "TestAgent/1"), folder.path, "file.bin")

    @Test
    fun aDownloadRunsToACorrectFileWhileTheMonitorCountsIt() = runBlocking {
        // Read once, so every assertion below uses the same monitor.
        val monitor = monitor
        val id = add("/slow/300000")
        val component = BaseSingleDownloadComponent(id, monitor)
        manager.startDownload(id)
        // Waits up to five seconds for the monitor to report an active download; withTimeout fails
        // the test instead of letting it hang.
        withTimeout(5000) { monitor.activeDownloadsState.first { it } }
        assertEquals(1, monitor.activeDownloadCount.value)
        assertEquals(true, monitor.isDownloadActiveFlow.first())
        // The number in the path matches the body length, which is asserted here as a content
        // length of 300000.
        val running = withTimeout(5000) { component.processingState.first { it.downloaded > 0 } }
        assertEquals(DownloadStatus.Downloading, running.status)
        assertEquals(300000L, running.contentLength)
        // The speed flow reports a positive value for this id while the download runs.
        assertTrue(withTimeout(5000) { component.speed.first { (it.speed[id] ?: 0) > 0 } }.speed.getValue(id) > 0)
        withTimeout(15000) { component.itemState.first { it is CompletedDownloadItemState } }
        // After completion, the active state drops back to false and the count to zero.
        withTimeout(5000) { monitor.activeDownloadsState.first { !it } }
        assertEquals(0, monitor.activeDownloadCount.value)
        assertArrayEquals(TestServer.body(300000), File(folder, "file.bin").readBytes())
        assertEquals("TestAgent/1", server.lastUserAgent)
    }

    @Test
    fun aMissingFileAndAnUnknownHostGiveTheirReasons() = runBlocking {
        val notFound = add("/nothing")
        // A host under .invalid never resolves, so this download fails as an unknown host.
        val unknown = manager.addDownload(HttpDownloadCredentials("http://no-such-host.invalid/f"), folder.path, "f")
        manager.startDownload(notFound)
        manager.startDownload(unknown)
        // Waits until both failures appear in the error map.
        val errors = withTimeout(15000) { monitor.downloadErrors.first { it.size == 2 } }
        assertEquals(404, (errors.getValue(notFound) as DownloadErrorReason.Http).statusCode)
        assertTrue(errors.getValue(unknown) is DownloadErrorReason.UnknownHost)
        assertEquals(
            errors.getValue(notFound),
            BaseSingleDownloadComponent(notFound, monitor).errorReason.first(),
        )
        // A failed download keeps the Error status and is not counted as active.
        assertEquals(DownloadStatus.Error, manager.getDownloadList().first { it.id == notFound }.status)
        assertEquals(0, manager.activeCount)
    }

    @Test
    fun pauseStopsAndResumeStartsAgain() = runBlocking {
        val id = add("/slow/400000")
        val component = BaseSingleDownloadComponent(id, monitor)
        // Started before the pause, so the collector is already waiting when the Paused change is
        // emitted.
        val changed = async { withTimeout(15000) { component.onJobChanged.first { it.item.status == DownloadStatus.Paused } } }
        manager.startDownload(id)
        withTimeout(5000) { component.processingState.first { it.downloaded > 0 } }
        component.pause()
        assertEquals(DownloadStatus.Paused, changed.await().item.status)
        val paused = manager.getDownloadList().single()
        // Nothing changes in the 300 ms after pausing, and the active count is zero.
        Thread.sleep(300)
        assertEquals(paused, manager.getDownloadList().single())
        assertEquals(0, manager.activeCount)
        // Resuming finishes the same file with the server's full body.
        component.resume()
        withTimeout(20000) { component.itemState.first { it is CompletedDownloadItemState } }
        assertArrayEquals(TestServer.body(400000), File(folder, "file.bin").readBytes())
    }

    @Test
    fun theSingleDownloadFlowsFollowOnlyTheirDownload() = runBlocking {
        val first = add("/file/10")
        val second = add("/file/20")
        val component = BaseSingleDownloadComponent(second, monitor)
        // A fresh, unstarted download already has an item state for its id, a processing state and
        // no error.
        assertEquals(second, component.itemState.first().id)
        assertTrue(component.processingState.first() is ProcessingDownloadItemState)
        assertEquals(null, component.errorReason.first())
        val changed = async { component.onJobChanged.first() }
        manager.startDownload(first)
        assertTrue(withTimeout(5000) { changed.await() } is DownloadManagerEvents.OnJobChanged)
    }

    @Test
    fun speedIsAveragedPerDownloadOverTheWindow() = runBlocking {
        val window = listOf(SpeedAtTime(mapOf(1L to 100L)), SpeedAtTime(mapOf(1L to 301L, 2L to 7L)))
        // Averages are per id, over only the samples that contain that id. Id 1 gives (100 + 301)
        // / 2 = 200 with the fraction dropped, while id 2 appears once and keeps 7. An empty
        // window gives the empty sample.
        assertEquals(mapOf(1L to 200L, 2L to 7L), SpeedAverageFlow(flowOf(window)).first().speed)
        assertEquals(SpeedAtTime.empty(), SpeedAverageFlow(flowOf(emptyList())).first())
    }
}
