package com.dalnovo.shared.util

import androidx.compose.ui.graphics.Color

/**
 * The same color at [alpha] times its opacity.
 */
operator fun Color.div(alpha: Float): Color = copy(alpha = this.alpha * alpha)
