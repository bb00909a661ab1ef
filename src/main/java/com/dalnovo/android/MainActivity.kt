/*
 * Hosts the main screens with its own navigation. A list of ScreenConfig values acts as a back
 * stack: the last entry is drawn, open pushes a new entry and system back removes the top one.
 * rememberSaveable stores the stack as JSON, so it survives recreation of the activity. Adding a
 * download, the browser and a single download's page are started as separate activities and never
 * enter this stack. Settings and About are pushed onto it.
 */
package com.dalnovo.android

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalnovo.android.pages.about.AboutPage
import com.dalnovo.android.pages.add.single.AddDownloadActivity
import com.dalnovo.android.pages.browser.BrowserActivity
import com.dalnovo.android.pages.home.HomePage
import com.dalnovo.android.pages.settings.SettingsPageContent
import com.dalnovo.android.pages.singledownload.SingleDownloadActivity
import com.dalnovo.android.ui.AppTheme
import com.dalnovo.android.ui.ScreenConfig
import com.dalnovo.shared.pages.adddownload.AddDownloadCredentialsInUiProps
import ir.dalrelio.downloader.downloaditem.HttpDownloadCredentials
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Shows the screen on top of a back stack of screen configs; system back pops it.
 */
class MainActivity : ComponentActivity(), KoinComponent {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The stack starts as [Home]. Only the BackHandler removes entries, and only when
            // there are two or more, so the list never empties and last() never throws.
            val backStack = rememberSaveable(saver = backStackSaver) { mutableStateListOf<ScreenConfig>(ScreenConfig.Home) }
            // At the root the handler is disabled, so the press goes to the activity's default
            // back handling and Home is never popped.
            BackHandler(enabled = backStack.size > 1) { backStack.removeAt(backStack.lastIndex) }
            AppTheme {
                Screen(backStack.last()) { backStack.add(it) }
            }
        }
    }

    /**
     * Chooses the page for one config. Dependencies come from Koin's get() on each composition.
     * Home's callbacks either start activities or push Settings and About through open.
     */
    @Composable
    private fun Screen(config: ScreenConfig, open: (ScreenConfig) -> Unit) {
        when (config) {
            ScreenConfig.Home -> HomePage(
                downloadMonitor = get(),
                homePageStorage = get(),
                onNewDownload = {
                    val props = AddDownloadCredentialsInUiProps(HttpDownloadCredentials(""))
                    startActivity(AddDownloadActivity.intent(this, props, get()))
                },
                onOpenBrowser = { startActivity(Intent(this, BrowserActivity::class.java)) },
                onOpenSettings = { open(ScreenConfig.Settings) },
                onOpenAbout = { open(ScreenConfig.About) },
                onOpenDownload = { startActivity(SingleDownloadActivity.intent(this, it)) },
            )
            ScreenConfig.Settings -> SettingsPageContent(get())
            ScreenConfig.About -> AboutPage()
            // These screens are not part of this app's navigation yet.
            else -> Unit
        }
    }

    /**
     * The snapshot list cannot go into saved state directly, so it is kept as a JSON array string.
     * For example, [Home, Settings] encodes to a two-element array and restores into a new state
     * list in the same order, with Settings on top again. The property is initialised at
     * construction, before onCreate composes anything.
     */
    private val backStackSaver = Saver<SnapshotStateList<ScreenConfig>, String>(
        save = { Json.encodeToString(ListSerializer(ScreenConfig.serializer()), it.toList()) },
        restore = { mutableStateListOf(*Json.decodeFromString(ListSerializer(ScreenConfig.serializer()), it).toTypedArray()) },
    )
}
