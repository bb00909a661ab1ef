/*
 * Checks the app's DataStore-backed stores through Koin. Each starts from its default, a bookmark
 * and a sort choice are written and read back after restartApp, and unreadable files give the
 * default. Most values are read with stored and a qualifier from the di package, while the sort
 * choice is read through HomePageStorage.
 */
package com.dalnovo.android

import androidx.datastore.core.DataStore
import com.dalnovo.android.di.*
import com.dalnovo.android.pages.home.sections.sort.DownloadSortBy
import com.dalnovo.android.storage.BrowserBookmark
import com.dalnovo.android.storage.BrowserBookmarksStorage
import com.dalnovo.android.storage.HomePageStorage
import com.dalnovo.android.storage.OnBoardingData
import com.dalnovo.shared.storage.DnsSettings
import com.dalnovo.shared.storage.SelectQueueSettings
import com.dalnovo.shared.ui.widget.sort.Sort
import com.dalnovo.shared.util.perhostsettings.PerHostSettingsItem
import com.dalnovo.shared.util.proxy.ProxyData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoresTest {
    @After
    fun tearDown() = stopApp()

    @Test
    fun eachStoreStartsWithItsDefault() {
        assertEquals(emptyList<BrowserBookmark>(), stored(BOOKMARKS))
        // The home list starts sorted by date added.
        assertEquals(Sort(DownloadSortBy.DateAdded), koinGet<HomePageStorage>().sortBy.value)
        assertEquals(OnBoardingData(), stored(ON_BOARDING))
        assertEquals(DnsSettings(), stored(DNS))
        assertEquals(ProxyData.default(), stored(PROXY))
        assertEquals(SelectQueueSettings(), stored(SELECT_QUEUE))
        assertEquals(emptyList<PerHostSettingsItem>(), stored(PER_HOST_SETTINGS))
        assertEquals(emptyList<String>(), stored(LAST_DOWNLOAD_LOCATIONS))
    }

    @Test
    fun aBookmarkAndASortChoiceSurviveARestart() {
        val bookmark = BrowserBookmark(url = "https://example.com", title = "Example")
        koinGet<BrowserBookmarksStorage>().bookmarksFlow.value = listOf(bookmark)
        koinGet<HomePageStorage>().sortBy.value = Sort(DownloadSortBy.Name)
        // Both stores write in the background. The restart waits until both files exist and
        // home.json holds the new choice.
        eventually { storeFile("bookmarks.json").exists() && storeFile("home.json").exists() }
        eventually { storeFile("home.json").readText().contains("Name") }
        restartApp()
        assertEquals(listOf(bookmark), koinGet<BrowserBookmarksStorage>().bookmarksFlow.value)
        assertEquals(Sort(DownloadSortBy.Name), koinGet<HomePageStorage>().sortBy.value)
    }

    @Test
    fun aCorruptFileGivesTheDefault() {
        // The first call creates the datastore folder, which the second write relies on. The
        // second file is valid JSON yet still gives the default.
        storeFile("dns.json").apply { parentFile!!.mkdirs() }.writeText("not json")
        storeFile("select_queue.json").writeText("""{"lastSelectedQueueId":"x"}""")
        assertEquals(DnsSettings(), stored(DNS))
        assertEquals(SelectQueueSettings(), stored(SELECT_QUEUE))
    }
}
