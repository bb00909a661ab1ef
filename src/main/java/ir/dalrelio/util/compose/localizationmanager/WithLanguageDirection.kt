/*
 * Derives Compose's layout direction from the JVM default locale and provides it to the content.
 */
package ir.dalrelio.util.compose.localizationmanager

import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import java.util.Locale

/**
 * Lays out [content] in the direction of the current language.
 */
@Composable
fun WithLanguageDirection(content: @Composable () -> Unit) {
    // Read during composition from Locale.getDefault(), which Compose does not observe, so a
    // locale change takes effect only when this recomposes for some other reason.
    val rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    CompositionLocalProvider(
        LocalLayoutDirection provides if (rtl) LayoutDirection.Rtl else LayoutDirection.Ltr,
        content = content,
    )
}
