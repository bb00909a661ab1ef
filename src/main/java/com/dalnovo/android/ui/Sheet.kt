/*
 * Provides the parts of a dialog sheet: a bold title, a header row with the title at the start and
 * optional actions at the end, and SheetUI, which stacks a header above the content on a rounded
 * card in the background color. SheetInput puts all three together.
 */
package com.dalnovo.android.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalnovo.shared.ui.widget.Text
import com.dalnovo.shared.util.ResponsiveDialogScope
import com.dalnovo.shared.util.ui.myColors

@Composable
fun SheetTitle(text: String) {
    Text(text, fontWeight = FontWeight.Bold)
}

@Composable
fun SheetHeader(
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the title all the width the actions leave free, so the actions stay at
        // the end and a long title cannot push them off the row.
        Box(Modifier.weight(1f)) { title() }
        actions()
    }
}

/**
 * The body of a sheet shown by a responsive dialog: its header above its content.
 */
@Composable
fun SheetUI(
    scope: ResponsiveDialogScope,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Clipping before the background rounds the card's corners, and the bottom padding falls
    // inside the card.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(myColors.background)
            .padding(bottom = 8.dp),
    ) {
        header()
        content()
    }
}
