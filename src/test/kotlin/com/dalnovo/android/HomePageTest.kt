/*
 * Drives the home screen in Robolectric through its visible texts: the menu and its Sort by
 * submenu, sorting of the download list and keeping that choice across a restart, the status of a
 * running download, and the Settings and About pages. The AppActivities rule has order 0, so it
 * wraps the Compose rule. Activities are registered before MainActivity launches, and the app is
 * stopped only after the Compose rule is done. Stores and the download manager are reached through
 * koinGet, and saved choices are checked in their store files.
 */
package com.dalnovo.android

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalnovo.android.pages.home.sections.sort.DownloadSortBy
import com.dalnovo.android.storage.HomePageStorage
import com.dalnovo.shared.ui.widget.sort.Sort
import ir.dalrelio.downloader.DownloadManager
import ir.dalrelio.downloader.downloaditem.HttpDownloadCredentials
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    @get:Rule(order = 0)
    val activities = AppActivities()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Idles both before and after. Pending recomposition has settled when back is pressed, and the
     * next assertion sees the result. The dispatcher call has to run on the UI thread.
     */
    private fun back() {
        compose.waitForIdle()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    private fun openMenu() = compose.onNodeWithText("Menu").performClick()

    /**
     * Only names starting with file- count, which is the prefix the tests give every download; the
     * list keeps the order they appear on screen.
     */
    private fun names() = screenTexts(compose.activity).filter { it.startsWith("file-") }

    @Test
    fun theSortBySubMenuOpensInPlaceAndItsTitleGoesBack() {
        openMenu()
        listOf("New Download", "Browser", "Settings", "About").forEach { compose.onNodeWithText(it).assertExists() }
        // Sort by swaps the menu items for the sort options, and pressing it again swaps them
        // back. When it is opened a third time, the first back closes only the submenu and the
        // second back closes the menu.
        compose.onNodeWithText("Sort by").performClick()
        compose.onNodeWithText("Name").assertExists()
        compose.onNodeWithText("New Download").assertDoesNotExist()
        compose.onNodeWithText("Sort by").performClick()
        compose.onNodeWithText("New Download").assertExists()
        compose.onNodeWithText("Sort by").performClick()
        back()
        compose.onNodeWithText("New Download").assertExists()
        back()
        compose.onNodeWithText("New Download").assertDoesNotExist()
        compose.onNodeWithText("Menu").assertExists()
    }

    @Test
    fun aSortChoiceReordersTheListAndSurvivesARestart() {
        val manager = koinGet<DownloadManager>()
        // The downloads are added but never started, so nothing is fetched. They are added as b,
        // c, a, and the first assertion expects the list to show that same order.
        listOf("file-b", "file-c", "file-a").forEach { manager.addDownload(HttpDownloadCredentials("http://127.0.0.1/x"), "/tmp", it) }
        eventually { compose.waitForIdle(); names().size == 3 }
        assertEquals(listOf("file-b", "file-c", "file-a"), names())
        openMenu()
        compose.onNodeWithText("Sort by").performClick()
        compose.onNodeWithText("Name").performClick()
        compose.waitForIdle()
        assertEquals(listOf("file-a", "file-b", "file-c"), names())
        // The store writes in the background. Waiting until the file holds the choice keeps the
        // restart from reading an older file.
        eventually { storeFile("home.json").takeIf { it.exists() }?.readText()?.contains("Name") == true }
        restartApp()
        assertEquals(Sort(DownloadSortBy.Name), koinGet<HomePageStorage>().sortBy.value)
    }

    @Test
    fun aRunningDownloadOfUnknownSizeReadsDownloadingThenFinished() {
        TestServer().use { server ->
            val manager = koinGet<DownloadManager>()
            // The chunked path sends no length, so the size is unknown. Its 200000 bytes go out as
            // 49 pieces of up to 4096 bytes, 50 ms apart, about 2.5 seconds in all, well inside
            // the 15 second wait.
            val id = manager.addDownload(HttpDownloadCredentials(server.url("/chunked/200000")), Files.createTempDirectory("d").toString(), "file-u")
            manager.startDownload(id)
            compose.waitUntil(5000) { compose.onAllNodes(hasText("Downloading")).fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(15000) { compose.onAllNodes(hasText("Finished")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun settingsAndAboutOpenFromTheMenuAndBackReturnsHome() {
        openMenu()
        compose.onNodeWithText("About").performClick()
        compose.onNodeWithText("Version 1.0.0").assertExists()
        back()
        openMenu()
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Theme").assertExists()
        compose.activityRule.scenario.recreate()
        compose.onNodeWithText("Theme").assertExists()
        back()
        compose.onNodeWithText("Menu").assertExists()
    }
}
