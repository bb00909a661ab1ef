/*
 * A thin wrapper over BasicText that takes its defaults from the theme: the current content color
 * and the base text size.
 */
package com.dalnovo.shared.ui.widget

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.dalnovo.shared.util.ui.LocalContentColor
import com.dalnovo.shared.util.ui.theme.myTextSizes

/**
 * By default the whole text is shown with no line limit and is clipped. Pass maxLines and overflow
 * together to cut it short.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
    fontSize: TextUnit = myTextSizes.base,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Color, size and weight merge into one TextStyle; a null weight keeps the font's own weight.
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight),
        overflow = overflow,
        maxLines = maxLines,
    )
}
