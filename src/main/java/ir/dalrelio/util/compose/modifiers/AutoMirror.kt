/*
 * A modifier that mirrors drawing in right-to-left layouts.
 */
package ir.dalrelio.util.compose.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Flips the content horizontally in right-to-left layouts.
 */
fun Modifier.autoMirror(): Modifier = composed {
    // composed gives access to the current direction; scale(-1f, 1f) flips around the centre, and
    // a left-to-right layout adds nothing.
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) scale(-1f, 1f) else this
}
