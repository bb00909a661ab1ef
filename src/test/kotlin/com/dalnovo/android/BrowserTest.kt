/*
 * Robolectric tests of the browser's bookmark list: adding, editing, removing and opening
 * bookmarks, keeping them across an app restart, and enabling OK only when a bookmark has both a
 * name and a URL. Assertions use the bookmark storage's current value and the web view's last
 * loaded URL.
 */
package com.dalnovo.android

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.dalnovo.android.pages.browser.BrowserActivity
import com.dalnovo.android.storage.BrowserBookmark
import com.dalnovo.android.storage.BrowserBookmarksStorage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    @get:Rule(order = 0)
    val activities = AppActivities()

    /**
     * Launches BrowserActivity itself, inside the activities rule that is set up before it.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<BrowserActivity>()

    private fun openBookmarks() {
        compose.onNodeWithText("Menu").performClick()
        compose.onNodeWithText("Bookmarks").performClick()
    }

    /**
     * Finds editable nodes showing the given text, either a field's label or its current content,
     * and uses the last match because several nodes may match.
     */
    private fun field(text: String) = compose.onAllNodes(hasSetTextAction() and hasText(text)).onLast()

    private fun addBookmark(url: String, title: String) {
        compose.onNodeWithContentDescription("Add").performClick()
        field("URL").performTextReplacement(url)
        field("Name").performTextReplacement(title)
        compose.onNodeWithText("OK").performClick()
    }

    /**
     * Reads the stored list directly, so assertions see the saved order.
     */
    private fun bookmarks() = koinGet<BrowserBookmarksStorage>().bookmarksFlow.value

    @Test
    fun bookmarksAreAddedEditedRemovedOpenedAndKept() {
        openBookmarks()
        addBookmark("https://one.example", "One")
        addBookmark("https://two.example", "Two")
        assertEquals(listOf(BrowserBookmark("https://one.example", "One"), BrowserBookmark("https://two.example", "Two")), bookmarks())
        // Waits until bookmarks.json on disk contains the second bookmark, so the data that
        // restartApp loads includes both bookmarks.
        eventually { storeFile("bookmarks.json").takeIf { it.exists() }?.readText()?.contains("Two") == true }
        restartApp()
        // The activity is recreated after the restart, and the storage still holds two bookmarks.
        compose.activityRule.scenario.recreate()
        assertEquals(2, bookmarks().size)
        openBookmarks()

        // A long click opens the edit dialog, whose name field is then found by its current text,
        // One.
        compose.onNodeWithText("One").performTouchInput { longClick() }
        compose.onNodeWithText("Edit Bookmark").assertExists()
        field("One").performTextReplacement("First")
        compose.onNodeWithText("OK").performClick()
        assertEquals(listOf(BrowserBookmark("https://one.example", "First"), BrowserBookmark("https://two.example", "Two")), bookmarks())

        // The second Remove button belongs to Two, which leaves only First.
        compose.onAllNodesWithContentDescription("Remove")[1].performClick()
        assertEquals(listOf(BrowserBookmark("https://one.example", "First")), bookmarks())

        // Clicking a bookmark closes the list and loads its URL in the web view.
        compose.onNodeWithText("First").performClick()
        compose.onNodeWithText("First").assertDoesNotExist()
        assertEquals("https://one.example", shadowOf(compose.activity.webView).lastLoadedUrl)
    }

    @Test
    fun saveNeedsBothATitleAndAUrl() {
        openBookmarks()
        compose.onNodeWithContentDescription("Add").performClick()
        compose.onNodeWithText("Add Bookmark").assertExists()
        compose.onNodeWithText("OK").assertIsNotEnabled()
        field("URL").performTextReplacement("https://x.example")
        compose.onNodeWithText("OK").assertIsNotEnabled()
        field("Name").performTextReplacement("X")
        compose.onNodeWithText("OK").assertIsEnabled()
        // The URL field is now found by its content. Clearing it disables OK again, and Cancel
        // saves nothing.
        field("https://x.example").performTextReplacement("")
        compose.onNodeWithText("OK").assertIsNotEnabled()
        compose.onNodeWithText("Cancel").performClick()
        assertEquals(emptyList<BrowserBookmark>(), bookmarks())
    }
}
