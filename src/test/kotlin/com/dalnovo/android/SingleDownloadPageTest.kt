/*
 * Checks the single download page against a local TestServer: progress, pause, resume and
 * completion, a failed request's reason, and how sizes are formatted. The Compose rule is empty
 * because open starts a download first. It then launches SingleDownloadActivity for that id
 * through the AppActivities rule, which closes it afterwards. Each test instance has its own
 * server, closed in tearDown.
 */
package com.dalnovo.android

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dalnovo.android.pages.singledownload.SingleDownloadActivity
import com.dalnovo.android.pages.singledownload.formatSize
import com.dalnovo.shared.storage.SupportedSizeUnits
import ir.dalrelio.downloader.DownloadManager
import ir.dalrelio.downloader.downloaditem.HttpDownloadCredentials
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SingleDownloadPageTest {
    @get:Rule(order = 0)
    val activities = AppActivities()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val server = TestServer()

    @After
    fun tearDown() = server.close()

    private fun open(path: String): Long {
        val manager = koinGet<DownloadManager>()
        val id = manager.addDownload(HttpDownloadCredentials(server.url(path)), Files.createTempDirectory("d").toString(), "page.bin")
        manager.startDownload(id)
        activities.launch<SingleDownloadActivity>(SingleDownloadActivity.intent(ApplicationProvider.getApplicationContext(), id))
        return id
    }

    /**
     * Matches substrings, since labels such as Speed and Status are followed by values.
     */
    private fun waitForText(text: String) = compose.waitUntil(15000) {
        compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun thePageShowsProgressPausesResumesAndCompletes() {
        // The 600000 bytes go out as 147 pieces 50 ms apart. That takes over seven seconds, long
        // enough to pause midway.
        open("/slow/600000")
        compose.onNodeWithText("page.bin").assertExists()
        waitForText("Speed: ")
        compose.onNodeWithText("Pause").performClick()
        waitForText("Status: Paused")
        compose.onNodeWithText("Resume").performClick()
        waitForText("Download completed")
        // 600000 / 1024 = 585.9375, shown with one decimal as 585.9 KB.
        compose.onNodeWithText("585.9 KB / 585.9 KB (100%)").assertExists()
    }

    @Test
    fun aFailureShowsItsReason() {
        // Any path the server does not know gets a 404.
        open("/missing")
        waitForText("File not found (404)")
        compose.onNodeWithText("HTTP 404 Not Found").assertExists()
        compose.onNodeWithText("Resume").assertExists()
    }

    @Test
    fun sizesFollowTheUnit() {
        // 1536 bytes are 1.5 KB. As bits they are 12288, which over 1024 gives 12.0 Kb.
        assertEquals("512 B", formatSize(512, SupportedSizeUnits.ByteBased))
        assertEquals("1.5 KB", formatSize(1536, SupportedSizeUnits.ByteBased))
        assertEquals("12.0 Kb", formatSize(1536, SupportedSizeUnits.BitBased))
    }
}
