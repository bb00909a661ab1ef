/*
 * Implements a drill-down menu that shows one level at a time. StackMenuState keeps the open
 * levels in a snapshot list, so a push or pop recomposes whatever reads it. rememberMenuStack
 * creates that state and wraps a plain item list in an untitled root submenu. BaseStackedMenu
 * renders the current level, pushes a submenu when it is tapped, and registers a back handler that
 * pops while levels above the root are open.
 */
package com.dalnovo.android.ui.menu

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.ui.myColors
import com.dalnovo.shared.util.ui.theme.mySpacings
import ir.dalrelio.util.compose.action.MenuItem
import ir.dalrelio.util.compose.asStringSource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The icon slot and the submenu arrow share this size, so the titles line up.
 */
val menuIconSize: Dp = 16.dp

/**
 * The open levels of a menu, the root first; the last one is shown.
 */
class StackMenuState(root: MenuItem.SubMenu) {
    /**
     * The stack is never empty: it starts with the root and pop keeps the last entry, so current
     * can always call last().
     */
    private val stack = mutableStateListOf(root)

    val size: Int get() = stack.size

    val current: MenuItem.SubMenu get() = stack.last()

    fun push(subMenu: MenuItem.SubMenu) {
        stack.add(subMenu)
    }

    fun pop() {
        // At the root this does nothing; closing the menu is left to the caller.
        if (stack.size > 1) stack.removeAt(stack.lastIndex)
    }
}

/**
 * Keyed on the list, so a list that is not equal to the previous one discards the open levels and
 * starts again at a root whose title is an empty string source.
 */
@Composable
fun rememberMenuStack(menu: List<MenuItem>): StackMenuState =
    remember(menu) { StackMenuState(MenuItem.SubMenu(MutableStateFlow("".asStringSource()), menu)) }

/**
 * Same as above, but the given submenu itself becomes the root.
 */
@Composable
fun rememberMenuStack(menu: MenuItem.SubMenu): StackMenuState = remember(menu) { StackMenuState(menu) }

@Composable
fun RenderSeparator() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(myColors.onSurface / 0.1f)
    )
}

/**
 * Shows the open level of [state]: a tap on an item runs it and dismisses the menu, a tap on a
 * sub menu opens it in place, and back goes up one level.
 */
@Composable
fun BaseStackedMenu(
    state: StackMenuState,
    onDismissRequest: () -> Unit,
    menuItemRender: @Composable (MenuItem.SubMenu, @Composable () -> Unit) -> Unit =
        StackedMenuComposables.plainMenuItemRender,
) {
    // Disabled at the root, so back then falls through to outer handlers, such as the overlay's
    // dismiss.
    BackHandler(enabled = state.size > 1) { state.pop() }
    val subMenu = state.current
    menuItemRender(subMenu) {
        Column {
            for (item in subMenu.items) {
                Row(
                    Modifier
                        .clickable {
                            // A single item asks the menu to close before its action runs, so the
                            // action runs after the dismiss request.
                            when (item) {
                                is MenuItem.SubMenu -> state.push(item)
                                is MenuItem.SingleItem -> {
                                    onDismissRequest()
                                    item.onClick()
                                }
                            }
                        }
                        .fillMaxWidth()
                        .heightIn(min = mySpacings.thumbSize)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Every row gets an empty icon slot of the same size, so all titles start at
                    // the same horizontal position.
                    Box(Modifier.size(menuIconSize)) { MenuComposables.emptyIcon() }
                    Spacer(Modifier.width(16.dp))
                    // Each title is a flow of string sources, collected here so that a changed
                    // title updates its row.
                    Text(item.title.collectAsState().value.rememberString(), Modifier.weight(1f))
                    if (item is MenuItem.SubMenu) {
                        MenuComposables.subMenuArrow()
                    }
                }
            }
        }
    }
}
