/*
 * Menu entries whose titles are state flows, so a title can change while the menu is shown; each
 * kind also accepts a fixed title.
 */
package ir.dalrelio.util.compose.action

import ir.dalrelio.util.compose.StringSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

sealed interface MenuItem {
    val title: StateFlow<StringSource>

    class SingleItem(override val title: StateFlow<StringSource>, val onClick: () -> Unit) : MenuItem {
        // Wraps the fixed title in a new state flow exposed read-only, so the title stays as
        // given.
        constructor(title: StringSource, onClick: () -> Unit) : this(MutableStateFlow(title), onClick)
    }

    /**
     * Opens in place of its parent; its title row leads back.
     */
    class SubMenu(override val title: StateFlow<StringSource>, val items: List<MenuItem>) : MenuItem {
        constructor(title: StringSource, items: List<MenuItem>) : this(MutableStateFlow(title), items)
    }
}
