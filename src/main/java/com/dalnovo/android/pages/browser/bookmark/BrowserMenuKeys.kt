/*
 * Lists the browser menu's entries as a sealed class, each carrying its title resource; title()
 * resolves that resource during composition.
 */
package com.dalnovo.android.pages.browser.bookmark

import androidx.compose.runtime.Composable
import com.dalnovo.resources.Res
import ir.dalrelio.resources.contracts.MyStringResource
import ir.dalrelio.util.compose.resources.myStringResource

/**
 * The entries of the browser's menu.
 */
sealed class BrowserMenuKeys(val titleRes: MyStringResource) {
    @Composable
    fun title(): String = myStringResource(titleRes)

    data object Bookmarks : BrowserMenuKeys(Res.string.browser_bookmarks)
}
