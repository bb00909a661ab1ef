package com.dalnovo.android.pages.add.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalnovo.shared.util.category.Category

/**
 * Both lambdas render a category with the default Modifier. Each instance is created once and
 * reused.
 */
internal object ComposableSingletonsCategorySelect {
    val renderCategoryFirst: @Composable (Category) -> Unit =
        { RenderCategory(Modifier, it) }
    val renderCategorySecond: @Composable (Category) -> Unit =
        { RenderCategory(Modifier, it) }
}
