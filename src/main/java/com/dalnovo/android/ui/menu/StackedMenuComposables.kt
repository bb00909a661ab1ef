/*
 * Holds the default level wrapper for BaseStackedMenu, which draws a level's items with no frame,
 * title or background around them.
 */
package com.dalnovo.android.ui.menu

import androidx.compose.runtime.Composable

import ir.dalrelio.util.compose.action.MenuItem

@kotlin.Suppress("ktlint")
internal object StackedMenuComposables {
    /**
     * Ignores the submenu and calls render once, adding nothing around it.
     */
    internal val plainMenuItemRender:
            @Composable (MenuItem.SubMenu, @Composable () -> Unit) -> Unit =
        { _, render ->
            render()
        }
}
