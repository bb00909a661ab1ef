/*
 * Renders the about screen that MainActivity pushes: a header with the title and heart action, no
 * footer, and the version text. The text is inset by the page's padding plus 16dp on each side.
 */
package com.dalnovo.android.pages.about

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import com.dalnovo.android.ui.page.PageHeader
import com.dalnovo.android.ui.page.PageUi

@Composable
fun AboutPage() {
    PageUi(
        header = {
            PageHeader(
                headerTitle = AboutPageComposables.aboutTitle,
                headerActions = AboutPageComposables.actionHeart,
            )
        },
        footer = {},
    ) { params ->
        Box(Modifier.padding(params.paddingValues).padding(horizontal = 16.dp)) {
            AboutPageComposables.versionText()
        }
    }
}
