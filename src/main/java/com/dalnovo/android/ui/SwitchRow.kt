/*
 * Draws a settings row with a title and a hand-drawn switch. The whole row is one toggleable
 * target with the switch role, so a tap anywhere on it calls onCheckedChange with the flipped
 * value. The caller owns the checked state and must pass the new value back before the knob moves.
 */
package com.dalnovo.android.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.util.div
import com.dalnovo.shared.util.ui.myColors
import com.dalnovo.shared.util.ui.theme.mySpacings

/**
 * A titled on/off row; the switch's knob sits at the end and takes the accent color when on.
 */
@Composable
fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val colors = myColors
    // The row is at least as tall as the thumb-size spacing, which keeps the touch target
    // comfortable.
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = mySpacings.thumbSize)
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f))
        // The track is 40 by 22 dp with 3 dp of padding, which leaves 34 by 16 dp. That space is
        // exactly the knob's height, so switching the alignment moves the 16 dp knob by 18 dp
        // between start and end.
        Box(
            Modifier
                .size(40.dp, 22.dp)
                .clip(RoundedCornerShape(11.dp))
                .background(if (checked) colors.primary / 0.4f else colors.onSurface / 0.15f)
                .padding(3.dp),
            contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
        ) {
            Box(
                Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .background(if (checked) colors.primary else colors.onSurface / 0.5f)
            )
        }
    }
}
