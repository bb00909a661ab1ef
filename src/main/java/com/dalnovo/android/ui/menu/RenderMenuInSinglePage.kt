/*
 * Draws a stacked menu inside one shadowed, clipped and bordered surface. Both public overloads
 * turn their input into a StackMenuState through rememberMenuStack and pass it to the private
 * overload, which hands drawing to BaseStackedMenu. For each level it renders, a separator and
 * title row are added under the items. While more than one level is on the stack, that row shows a
 * back arrow and works as a back button through the activity's back dispatcher.
 */
package com.dalnovo.android.ui.menu

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.ui.widget.menu.custom.LocalMenuBoxClip
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.ui.LocalContentColor
import com.dalnovo.shared.util.ui.icon.MyIcons
import com.dalnovo.shared.util.ui.myColors
import com.dalnovo.shared.util.ui.theme.mySpacings
import com.dalnovo.shared.util.ui.widget.MyIcon

import ir.dalrelio.util.compose.action.MenuItem
import ir.dalrelio.util.compose.localizationmanager.WithLanguageDirection
import ir.dalrelio.util.compose.modifiers.autoMirror

@Composable
private fun RenderMenuInSinglePage(
    state: StackMenuState,
    onDismissRequest: () -> Unit,
    modifier: Modifier
) {
    // The shape comes from LocalMenuBoxClip, so the shadow, clip and border all follow the outline
    // given by the enclosing menu box.
    val shape = LocalMenuBoxClip.current
    val alpha = remember { androidx.compose.animation.core.Animatable(0f) }
    LaunchedEffect(Unit) {
        alpha.animateTo(1f)
    }
    WithLanguageDirection {
        // Modifier order matters here: the shadow comes before the clip so it is drawn outside the
        // clipped area, and the clip comes before the background so the surface colour fills only
        // the shape.
        Column(
            modifier = modifier
                .shadow(4.dp, shape)
                .clip(shape)
                .widthIn(min = 200.dp)
                .border(
                    1.dp,
                    myColors.onSurface / 0.1f,
                    shape
                )
                .background(
                    myColors.surface,
                )
                .padding(vertical = 0.dp, horizontal = 0.dp),
        ) {

            // The lambda decides what surrounds each level. render() draws the items first, and a
            // separator and title row follow only when the menu's title flow gives a non-empty
            // string, so untitled levels get neither.
            BaseStackedMenu(
                state = state,
                onDismissRequest = onDismissRequest,
                menuItemRender = { menu, render ->
                    val backDispatcher =
                        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                    render()
                    val title = menu.title.collectAsState().value.rememberString()
                    if (title.isNotEmpty()) {
                        RenderSeparator()
                        // title row; when a sub menu is open, clicking it goes back one level
                        Row(
                            modifier = Modifier
                                .clickable(
                                    enabled = state.size > 1,
                                    onClick = remember(backDispatcher) {
                                    {
                                        // With no OnBackPressedDispatcherOwner in the composition
                                        // the dispatcher is null, and the click does nothing. The
                                        // remember keyed on the dispatcher keeps the same lambda
                                        // until the dispatcher changes.
                                        backDispatcher?.onBackPressed()
                                    }
                                }
                                )
                                .fillMaxWidth()
                                .heightIn(min = mySpacings.thumbSize)
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The same state.size > 1 check also enables the click above, so the
                            // arrow appears exactly when the row is clickable. At the first level
                            // (size 1) the title is shown alone.
                            if (state.size > 1) {
                                MyIcon(
                                    MyIcons.back, contentDescription = null,
                                    modifier = Modifier
                                        .size(menuIconSize)
                                        .autoMirror()
                                )
                                // Matches the row's 16 dp horizontal padding, so the gap between
                                // the arrow and the title equals the gap at the row's edges.
                                Spacer(Modifier.width(16.dp))
                            }
                            // weight(1f) gives the title all the width left after the optional
                            // arrow and spacer.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = title,
                                color = LocalContentColor.current / .75f
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * Builds a stack state from a plain list of items and delegates to the private renderer.
 */
@Composable
fun RenderMenuInSinglePage(
    menu: List<MenuItem>,
    onDismissRequest: () -> Unit,
    modifier: Modifier
) {
    val state = rememberMenuStack(
        menu
    )
    RenderMenuInSinglePage(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier
    )
}
/**
 * Same as the list overload, but the stack is seeded from a SubMenu.
 */
@Composable
fun RenderMenuInSinglePage(
    menu: MenuItem.SubMenu,
    onDismissRequest: () -> Unit,
    modifier: Modifier
) {
    val state = rememberMenuStack(
        menu
    )
    RenderMenuInSinglePage(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier
    )
}
