/*
 * Builds each icon once, when the object first loads, by parsing an SVG path string into an
 * ImageVector.
 */
package com.dalnovo.shared.util.ui.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/**
 * Placeholder icons: one plain solid shape each on a 24 by 24 grid, tinted where they are shown.
 */
object MyIcons {
    val next = shape("next", "M8,4 L18,12 L8,20 Z")
    val back = shape("back", "M16,4 L6,12 L16,20 Z")
    val add = shape("add", "M10,3 H14 V10 H21 V14 H14 V21 H10 V14 H3 V10 H10 Z")
    val close = shape("close", "M5,8 L8,5 L12,9 L16,5 L19,8 L15,12 L19,16 L16,19 L12,15 L8,19 L5,16 L9,12 Z")
    val remove = shape("remove", "M3,10 H21 V14 H3 Z")
    /**
     * The arc ends 0.01 to the left of where it starts, because an SVG arc whose two ends are the
     * same point draws nothing.
     */
    val earth = shape("earth", "M12,2 A10,10 0 1,1 11.99,2 Z")
    /**
     * Two arcs of radius 5 meet at (12,6) to form the top of the heart.
     */
    val heart = shape("heart", "M12,21 L3,11 A5,5 0 0,1 12,6 A5,5 0 0,1 21,11 Z")

    /**
     * The 24dp size matches the 24-unit viewport, so one path unit is one dp. The black fill never
     * shows, because MyIcon tints every pixel.
     */
    private fun shape(name: String, path: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(PathParser().parsePathString(path).toNodes(), fill = SolidColor(Color.Black))
        .build()
}
