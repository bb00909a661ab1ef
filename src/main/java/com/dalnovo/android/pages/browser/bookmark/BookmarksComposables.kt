/*
 * Holds the bookmarks sheet header as a reusable composable lambda, which draws a SheetTitle
 * showing the bookmarks string.
 */
package com.dalnovo.android.pages.browser.bookmark

import androidx.compose.runtime.Composable

import com.dalnovo.android.ui.SheetTitle
import com.dalnovo.resources.Res

import ir.dalrelio.util.compose.resources.myStringResource

internal val bookmarksSheetTitle: @Composable () -> Unit = @Composable {
      SheetTitle(myStringResource(Res.string.browser_bookmarks))
}
