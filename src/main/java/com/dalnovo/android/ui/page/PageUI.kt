/*
 * Lays out a page where a header and a footer float over the content, and pads the content so it
 * clears both bars. PageUi draws the content first, then aligns the header to the top and the
 * footer to the bottom. It records each bar's measured pixel height in state, which recomposes the
 * content with matching top and bottom padding. The other composables build the header row, title
 * blocks and footer, and add horizontal safe-drawing insets through systemHorizontalPaddings.
 */
package com.dalnovo.android.ui.page

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight

import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.ui.LocalContentColor
import com.dalnovo.shared.util.ui.theme.mySpacings
import com.dalnovo.shared.util.ui.theme.myTextSizes

@Composable
fun PageUi(
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (PageContentParams) -> Unit,
) {
    // Heights are in pixels and start at 0, so the first composition gives the content no top or
    // bottom padding. Each onSizeChanged update recomposes the content with the new padding.
    var headerHeight by remember { mutableIntStateOf(0) }
    var footerHeight by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Only the left and right safe-drawing insets are taken here. Vertical clearance comes solely
    // from the measured header and footer heights.
    val horizontalInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)
    val horizontalPadding = horizontalInsets.asPaddingValues(density)
    // content is padded by the measured header/footer heights and the horizontal system insets
    val paddingValues = PaddingValues(
        start = horizontalPadding.calculateStartPadding(layoutDirection),
        top = with(density) { headerHeight.toDp() },
        end = horizontalPadding.calculateEndPadding(layoutDirection),
        bottom = with(density) { footerHeight.toDp() },
    )
    // Marking the horizontal insets as consumed tells descendants' inset-aware modifiers that
    // these sides are already handled.
    Box(
        modifier = modifier
            .consumeWindowInsets(horizontalInsets),
        contentAlignment = Alignment.TopStart,
    ) {
        // The content is declared before the header and footer boxes, so both bars draw on top of
        // it. For example, a 120 px header at density 2 gives 60.dp of top padding.
        content(PageContentParams(paddingValues = paddingValues))
        Box(
            modifier = Modifier
                .onSizeChanged { headerHeight = it.height }
                .align(Alignment.TopCenter)
        ) {
            header()
        }
        Box(
            modifier = Modifier
                .onSizeChanged { footerHeight = it.height }
                .align(Alignment.BottomCenter)
        ) {
            footer()
        }
    }
}

@Composable
fun PageHeader(
    modifier: Modifier = Modifier,
    headerTitle: @Composable () -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    headerActions: @Composable (RowScope.() -> Unit) = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = mySpacings.mediumSpace)
            .systemHorizontalPaddings(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The gap after the icon is added only when an icon is given, so a header without one
        // starts flush with the title.
        if (leadingIcon != null) {
            leadingIcon()
            Spacer(Modifier.width(mySpacings.smallSpace))
        }
        // Weight 1 lets the title take all the width left over, which pushes the actions to the
        // end edge.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            headerTitle()
        }
        Spacer(Modifier.width(mySpacings.smallSpace))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            headerActions()
        }
    }
}

@Composable
fun PageTitle(title: String) {
    Text(
        title,
        modifier = Modifier
            .padding(start = mySpacings.largeSpace)
            .padding(vertical = mySpacings.largeSpace)
            .basicMarquee(),
        fontSize = myTextSizes.xl,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}

@Composable
fun PageTitleWithDescription(
    title: String,
    description: String,
) {
    Column(
        modifier = Modifier
            .padding(start = mySpacings.largeSpace)
            .padding(vertical = mySpacings.largeSpace),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            title,
            modifier = Modifier,
            fontSize = myTextSizes.xl,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(mySpacings.mediumSpace))
        Text(
            description,
            modifier = Modifier,
            color = LocalContentColor.current / 0.75f,
        )
    }
}

@Composable
fun PageFooter(
    content: @Composable () -> Unit,
) {
    // The footer gets only horizontal insets. Its measured height, bottom insets included only if
    // the content adds them, becomes the page's bottom padding.
    Box(
        modifier = Modifier
            .systemHorizontalPaddings(),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

@Composable
fun Modifier.systemHorizontalPaddings(): Modifier = composed {
    val horizontalInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    val horizontalPadding = horizontalInsets.asPaddingValues(density)
    val paddingValues = PaddingValues(
        start = horizontalPadding.calculateStartPadding(layoutDirection),
        end = horizontalPadding.calculateEndPadding(layoutDirection),
    )
    // The insets are consumed before the padding is applied, so children below this point see them
    // as used.
    consumeWindowInsets(horizontalInsets)
        .padding(paddingValues)
}
