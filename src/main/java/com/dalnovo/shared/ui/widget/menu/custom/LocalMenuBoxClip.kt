/*
 * The shape that clips menu boxes: 8dp rounded corners unless a provider overrides it.
 */
package com.dalnovo.shared.ui.widget.menu.custom

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

val LocalMenuBoxClip = compositionLocalOf<Shape> { RoundedCornerShape(8.dp) }
