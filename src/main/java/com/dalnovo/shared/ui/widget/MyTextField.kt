/*
 * Wraps BasicTextField in the content color, a thin rounded border and inner padding. The state is
 * hoisted: the caller owns text and receives each edit through onValueChange, and the field shows
 * nothing new until the caller passes the new text back.
 */
package com.dalnovo.shared.ui.widget

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.ui.LocalContentColor
import com.dalnovo.shared.util.ui.theme.myTextSizes

/**
 * A single-line field that shows [hint] while it is empty.
 */
@Composable
fun MyTextField(
    text: String,
    onValueChange: (String) -> Unit,
    hint: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Read once, so the text, border and hint all share one color.
    val color = LocalContentColor.current
    // The caller's modifier comes first, so its own padding sits outside the full-width border.
    // The border draws the content color at 30% of its opacity.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, color / 0.3f, RoundedCornerShape(6.dp)),
        singleLine = true,
        textStyle = TextStyle(color = color, fontSize = myTextSizes.base),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        decorationBox = { field ->
            Box(Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
                // The hint follows the caller's text rather than the field's internal state. It is
                // drawn first, so the field and its cursor draw over it.
                if (text.isEmpty()) Text(hint, color = color / 0.5f)
                // BasicTextField requires the inner field to be called exactly once inside
                // decorationBox.
                field()
            }
        },
    )
}
