/*
 * Robolectric tests of the add-download screen and its component. They cover a full download
 * through the UI into a chosen folder, removing a remembered location, refusing an empty link, and
 * the component's name, user-agent, validation and serialization rules. Activities are launched
 * through the AppActivities rule, an empty compose rule finds what they show, and a local
 * TestServer serves the files.
 */
package com.dalnovo.android

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.core.DataStore
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dalnovo.android.di.LAST_DOWNLOAD_LOCATIONS
import com.dalnovo.android.pages.add.single.AddDownloadActivity
import com.dalnovo.android.pages.add.single.AndroidAddSingleDownloadComponent
import com.dalnovo.android.pages.singledownload.SingleDownloadActivity
import com.dalnovo.android.storage.AppSettingsStorage
import com.dalnovo.shared.pages.adddownload.AddDownloadCredentialsInUiProps
import com.dalnovo.shared.pages.adddownload.single.BaseAddSingleDownloadComponent.Effects
import ir.dalrelio.downloader.DownloadManager
import ir.dalrelio.downloader.downloaditem.HttpDownloadCredentials
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class AddDownloadTest {
    /**
     * Ordered before the compose rule, so it is set up first and torn down last.
     */
    @get:Rule(order = 0)
    val activities = AppActivities()

    /**
     * Empty because each test starts its own activity through launch.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val server = TestServer()

    @After
    fun tearDown() = server.close()

    /**
     * Builds the activity's intent from props, passing along the injected Json instance.
     */
    private fun launch(props: AddDownloadCredentialsInUiProps): ActivityScenario<AddDownloadActivity> =
        activities.launch(AddDownloadActivity.intent(ApplicationProvider.getApplicationContext(), props, koinGet<Json>()))

    /**
     * Creates the component directly, without an activity, from injected objects; two of them are
     * fetched by the LAST_DOWNLOAD_LOCATIONS and SELECT_QUEUE qualifiers.
     */
    private fun component(props: AddDownloadCredentialsInUiProps) =
        AndroidAddSingleDownloadComponent(props, koinGet(), koinGet(), koinGet(LAST_DOWNLOAD_LOCATIONS), koinGet(com.dalnovo.android.di.SELECT_QUEUE), koinGet())

    @Test
    fun aDownloadLandsInTheChosenFolderWhichBecomesTheDefault() {
        val folder = Files.createTempDirectory("chosen").toFile()
        val props = AddDownloadCredentialsInUiProps(
            HttpDownloadCredentials(server.url("/file/5000")),
            AddDownloadCredentialsInUiProps.Configs(suggestedName = "report: <final>?.pdf"),
        )
        val scenario = launch(props)
        // The suggested name is shown with ':', '<', '>' and '?' each replaced by '_' while the
        // space stays, so "report: <final>?.pdf" becomes "report_ _final__.pdf".
        compose.onNode(hasSetTextAction() and hasText("report_ _final__.pdf")).assertExists()
        compose.onNodeWithText("Location").performClick()
        compose.onNodeWithText("Download Location").assertExists()
        // The folder field is found by its current text, the stored default folder, and replaced
        // with the temp folder.
        compose.onNode(hasSetTextAction() and hasText(koinGet<AppSettingsStorage>().data.value.defaultDownloadFolder)).performTextReplacement(folder.path)
        compose.onNodeWithText("Set as default download folder").performClick()
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Select Queue").performClick()
        // More than one node reads Default, so the last match is clicked.
        compose.onAllNodesWithText("Default").onLast().performClick()
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Download").performClick()
        val file = File(folder, "report_ _final__.pdf")
        // The download runs in the background, so the test polls until the file has all 5000 bytes
        // before comparing them with the server's body.
        eventually { file.exists() && file.length() == 5000L }
        assertArrayEquals(TestServer.body(5000), file.readBytes())
        // The new default is saved asynchronously too, and the chosen folder becomes the only
        // remembered location.
        eventually { koinGet<AppSettingsStorage>().data.value.defaultDownloadFolder == folder.path }
        assertEquals(listOf(folder.path), stored<List<String>>(LAST_DOWNLOAD_LOCATIONS))
        // Starting the download opens SingleDownloadActivity and finishes this activity.
        scenario.onActivity { activity ->
            val next: Intent = shadowOf(activity).nextStartedActivity
            assertEquals(SingleDownloadActivity::class.java.name, next.component?.className)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aRemovedLastLocationIsGoneAfterARestart() {
        // Seeds two remembered locations before the screen opens; runBlocking waits for the write
        // to complete.
        runBlocking(Dispatchers.IO) { koinGet<DataStore<List<String>>>(LAST_DOWNLOAD_LOCATIONS).updateData { listOf("/a", "/b") } }
        val scenario = launch(AddDownloadCredentialsInUiProps(HttpDownloadCredentials("")))
        compose.onNodeWithText("Location").performClick()
        compose.onAllNodesWithContentDescription("Remove")[0].performClick()
        // Waits until the JSON file on disk, not only the in-memory store, holds just /b, so the
        // restart below reads the change.
        eventually { storeFile("last_download_locations.json").readText() == "[\"/b\"]" }
        // The activity is destroyed before restartApp, and afterwards the store still yields only
        // /b.
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.DESTROYED)
        restartApp()
        assertEquals(listOf("/b"), stored<List<String>>(LAST_DOWNLOAD_LOCATIONS))
    }

    @Test
    fun anEmptyLinkIsRefused() {
        launch(AddDownloadCredentialsInUiProps(HttpDownloadCredentials("")))
        compose.onNodeWithText("Download").performClick()
        compose.onNodeWithText("Invalid URL").assertExists()
        assertEquals(emptyList<Any>(), koinGet<DownloadManager>().getDownloadList())
    }

    @Test
    fun componentRules() = runBlocking {
        // The name is the link's last path segment, decoded and without its query, so
        // a%20b.zip?x=1 gives "a b.zip".
        val fromLink = component(AddDownloadCredentialsInUiProps(HttpDownloadCredentials("https://host/dir/a%20b.zip?x=1")))
        assertEquals("a b.zip", fromLink.name.value)
        assertEquals(koinGet<AppSettingsStorage>().data.value.userAgent, fromLink.userAgent.value)
        // An ftp link fails URL validation, and effects.first() waits for the effect that the
        // download request emits.
        fromLink.setLink("ftp://host/file")
        fromLink.onRequestDownload()
        assertEquals(Effects.Common.ShowError(com.dalnovo.resources.Res.string.invalid_url), fromLink.effects.first())
        fromLink.setLink("http://host/file")
        // With a valid http link, an empty name is the error reported instead.
        fromLink.setName("")
        fromLink.onRequestDownload()
        assertEquals(Effects.Common.ShowError(com.dalnovo.resources.Res.string.invalid_file_name), fromLink.effects.first())
        fromLink.selectQueue(0)
        val json = koinGet<Json>()
        // The props survive a JSON round trip, with the credentials tagged "type":"http".
        val props = AddDownloadCredentialsInUiProps(HttpDownloadCredentials("http://h/f", "UA"), AddDownloadCredentialsInUiProps.Configs("n"))
        val encoded = json.encodeToString(AddDownloadCredentialsInUiProps.serializer(), props)
        assertTrue(encoded, encoded.contains("\"type\":\"http\""))
        assertEquals(props, json.decodeFromString(AddDownloadCredentialsInUiProps.serializer(), encoded))
    }
}
