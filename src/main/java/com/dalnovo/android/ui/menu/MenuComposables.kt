/*
 * Holds composable lambdas shared by menu rows: an empty icon placeholder and the submenu arrow,
 * which is drawn at the menu icon size.
 */
package com.dalnovo.android.ui.menu

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalnovo.shared.util.ui.icon.MyIcons
import com.dalnovo.shared.util.ui.widget.MyIcon

import ir.dalrelio.util.compose.modifiers.autoMirror

@kotlin.Suppress("ktlint")
internal object MenuComposables {
    // Renders nothing.
    internal val emptyIcon: @Composable () -> Unit =
        {}

    /**
     * A fixed 16 dp "next" icon. Its null contentDescription marks it as decorative, so screen
     * readers skip it and the menu item has to carry the label.
     */
    internal val subMenuArrow: @Composable () -> Unit =
        {
            MyIcon(
                icon = MyIcons.next,
                contentDescription = null,
                modifier = Modifier.size(menuIconSize).autoMirror(),
            )
        }
}
