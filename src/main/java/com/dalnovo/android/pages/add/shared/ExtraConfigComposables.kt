/*
 * Holds the Extra Config sheet's header pieces as composable lambdas: a fixed title, an empty row,
 * and a header that passes both to SheetHeader.
 */
package com.dalnovo.android.pages.add.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.dalnovo.android.ui.SheetHeader
import com.dalnovo.android.ui.SheetTitle

internal object ExtraConfigComposables {
    val extraConfigTitle: @Composable () -> Unit =
        { SheetTitle("Extra Config") }
    /**
     * The header row stays empty, so the Extra Config header shows only its title.
     */
    val extraConfigRowContent: @Composable RowScope.() -> Unit = {  }
    val extraConfigHeader: @Composable () -> Unit =
        { SheetHeader(extraConfigTitle, extraConfigRowContent) }
}
