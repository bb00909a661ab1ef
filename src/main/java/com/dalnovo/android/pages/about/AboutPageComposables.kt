/*
 * Holds composable lambdas for the about page: a localized title, a text showing the app version,
 * and a heart icon tinted with the error color for a row of actions. Each is stored as a value, so
 * callers can pass it directly as slot content.
 */
package com.dalnovo.android.pages.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnovo.android.ui.page.PageTitle
import com.dalnovo.resources.Res
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.util.AppVersion
import com.dalnovo.shared.util.ui.icon.MyIcons
import com.dalnovo.shared.util.ui.theme.myTextSizes
import com.dalnovo.shared.util.ui.myColors
import com.dalnovo.shared.util.ui.widget.MyIcon

import ir.dalrelio.util.compose.resources.myStringResource

object AboutPageComposables {

    val aboutTitle: @Composable () -> Unit = {
        PageTitle(myStringResource(Res.string.about))
    }

    /**
     * The version is read at composition and inserted into the version_n resource through its
     * generated argument builder.
     */
    val versionText: @Composable () -> Unit = {
        Text(
            text = myStringResource(
                Res.string.version_n,
                Res.string.version_n_createArgs(
                    AppVersion.get().toString()
                ),
            ),
            fontSize = myTextSizes.base,
        )
    }

    /**
     * The trailing 8dp spacer keeps the 24dp icon apart from whatever the row places next.
     */
    val actionHeart: @Composable RowScope.() -> Unit = {
        MyIcon(
            icon = MyIcons.heart,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = myColors.error
        )
        Spacer(Modifier.width(8.dp))
    }

}
