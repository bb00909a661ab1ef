/*
 * Gives CategorySelect separate renderers for the chosen category and for each option, so either
 * can change its look without touching the other.
 */
package com.dalnovo.android.pages.add.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalnovo.shared.util.category.Category

/**
 * Both lambdas render a category with the default Modifier. Each instance is created once and
 * reused.
 */
internal object CategorySelectComposables {
    val renderSelectedCategory: @Composable (Category) -> Unit =
        { RenderCategory(Modifier, it) }
    val renderCategoryOption: @Composable (Category) -> Unit =
        { RenderCategory(Modifier, it) }
}
