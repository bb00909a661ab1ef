/*
 * Holds the select-queue sheet title as one shared composable lambda that draws SheetTitle with
 * the localized select_queue string.
 */
package com.dalnovo.android.pages.add.shared

import androidx.compose.runtime.Composable

import com.dalnovo.android.ui.SheetTitle
import com.dalnovo.resources.Res

import ir.dalrelio.util.compose.resources.myStringResource

internal object SelectQueueComposables {
    /**
     * The title string is looked up each time the lambda composes.
     */
    val selectQueueTitle: @Composable () -> Unit =
        { SheetTitle(myStringResource(Res.string.select_queue)) }
}
