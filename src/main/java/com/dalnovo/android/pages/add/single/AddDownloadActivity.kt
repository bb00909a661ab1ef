/*
 * Hosts the add-single-download screen as an activity. onCreate decodes the props from the intent
 * extra that intent() writes. It then builds an AndroidAddSingleDownloadComponent from those props
 * and Koin dependencies, tied to lifecycleScope, and sets AddSingleDownloadPage as content. The
 * page finishes the activity on close and passes platform effects back here, where an
 * OpenSingleDownloadPage starts SingleDownloadActivity.
 */
package com.dalnovo.android.pages.add.single

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.dalnovo.android.di.LAST_DOWNLOAD_LOCATIONS
import com.dalnovo.android.di.SELECT_QUEUE
import com.dalnovo.android.pages.singledownload.SingleDownloadActivity
import com.dalnovo.android.ui.AppTheme
import com.dalnovo.shared.pages.adddownload.AddDownloadCredentialsInUiProps
import ir.dalrelio.downloader.downloaditem.HttpDownloadCredentials
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Adds one download; its props come as JSON in [EXTRA_PROPS].
 */
class AddDownloadActivity : ComponentActivity(), KoinComponent {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var component: AndroidAddSingleDownloadComponent
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = get<Json>()
        // With no extra, the page starts from HTTP credentials with an empty link; a string that
        // is present but malformed makes decodeFromString throw.
        val props = intent.getStringExtra(EXTRA_PROPS)?.let { json.decodeFromString(AddDownloadCredentialsInUiProps.serializer(), it) }
            ?: AddDownloadCredentialsInUiProps(HttpDownloadCredentials(""))
        // Both DataStores are fetched by qualifier, since Koin resolves by erased class and both
        // are DataStore.
        component = AndroidAddSingleDownloadComponent(
            props, get(), get(), get(LAST_DOWNLOAD_LOCATIONS), get(SELECT_QUEUE), lifecycleScope,
        )
        setContent {
            AppTheme {
                AddSingleDownloadPage(component, onClose = ::finish) { effect ->
                    if (effect is AndroidAddSingleDownloadComponent.OpenSingleDownloadPage) {
                        startActivity(SingleDownloadActivity.intent(this, effect.downloadId))
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_PROPS = "props"

        fun intent(context: Context, props: AddDownloadCredentialsInUiProps, json: Json): Intent =
            Intent(context, AddDownloadActivity::class.java)
                .putExtra(EXTRA_PROPS, json.encodeToString(AddDownloadCredentialsInUiProps.serializer(), props))
    }
}
