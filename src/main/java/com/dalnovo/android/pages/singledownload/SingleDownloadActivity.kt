/*
 * Hosts the single-download page in an activity. onCreate builds a BaseSingleDownloadComponent for
 * the id carried by the launching intent, takes the app settings storage from Koin, and draws the
 * page inside AppTheme with the size and speed units from the current settings. Callers should
 * start it through the companion's intent builder so that the extra is set.
 */
package com.dalnovo.android.pages.singledownload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import com.dalnovo.android.storage.AppSettingsStorage
import com.dalnovo.android.ui.AppTheme
import com.dalnovo.shared.singledownloadpage.BaseSingleDownloadComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The page of the download whose id is in [EXTRA_DOWNLOAD_ID].
 */
class SingleDownloadActivity : ComponentActivity(), KoinComponent {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent without the extra gives the id -1, which is passed to the component as is.
        val component = BaseSingleDownloadComponent(intent.getLongExtra(EXTRA_DOWNLOAD_ID, -1), get())
        val settings = get<AppSettingsStorage>()
        setContent {
            AppTheme {
                // Collecting the settings flow here makes the page recompose when a unit setting
                // changes.
                val model = settings.data.collectAsState().value
                SingleDownloadPage(component, model.sizeUnit, model.speedUnit)
            }
        }
    }

    companion object {
        const val EXTRA_DOWNLOAD_ID = "downloadId"

        fun intent(context: Context, downloadId: Long): Intent =
            Intent(context, SingleDownloadActivity::class.java).putExtra(EXTRA_DOWNLOAD_ID, downloadId)
    }
}
