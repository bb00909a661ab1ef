package com.dalnovo.android.pages.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalnovo.android.ui.page.PageTitle
import com.dalnovo.resources.Res

import ir.dalrelio.util.compose.resources.myStringResource

// Shared composable content of the settings page: its title and a spacer for the navigation bar inset
internal object SettingsPageComposables {
    /**
     * The title comes from the settings string resource.
     */
    internal val settingsTitle: @Composable () -> Unit = {
        PageTitle(myStringResource(Res.string.settings))
    }
    /**
     * With no size of its own, this Spacer is only as tall as the navigation bar inset, and zero
     * where there is none.
     */
    internal val navigationBarSpacer: @Composable () -> Unit = {
        Spacer(Modifier.navigationBarsPadding())
    }
}
