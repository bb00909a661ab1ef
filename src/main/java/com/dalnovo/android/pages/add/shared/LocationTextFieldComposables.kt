/*
 * Keeps the download-location sheet title as a composable lambda in an object, so all users share
 * one instance that draws SheetTitle with the localized string.
 */
package com.dalnovo.android.pages.add.shared

import androidx.compose.runtime.Composable

import com.dalnovo.android.ui.SheetTitle
import com.dalnovo.resources.Res

import ir.dalrelio.util.compose.resources.myStringResource

internal object LocationTextFieldComposables {
    /**
     * The string is resolved inside the lambda, so the title follows the current resources.
     */
    val downloadLocationTitle: @Composable () -> Unit =
        { SheetTitle(myStringResource(Res.string.download_location)) }
}
