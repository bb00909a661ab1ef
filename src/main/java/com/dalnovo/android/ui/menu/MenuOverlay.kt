/*
 * Shows a menu as a full-screen overlay. A dimmed layer catches taps outside the menu, and the
 * menu sits in the top-end corner with an 8 dp inset. Every way of closing it calls
 * onDismissRequest, and the caller must remove the overlay when that happens.
 */
package com.dalnovo.android.ui.menu

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ir.dalrelio.util.compose.action.MenuItem

/**
 * Shows [menu] above the screen, in the screen's own window, so that system back reaches the
 * menu: it goes up a level, and at the top level it closes the menu, as a tap outside does.
 */
@Composable
fun MenuOverlay(menu: List<MenuItem>, onDismissRequest: () -> Unit) {
    // This handler closes the menu. Going up a level needs a handler registered after this one,
    // because the most recently added enabled handler receives back first.
    BackHandler(onBack = onDismissRequest)
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(remember { MutableInteractionSource() }, indication = null, onClick = onDismissRequest),
    ) {
        RenderMenuInSinglePage(
            menu,
            onDismissRequest = onDismissRequest,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp),
        )
    }
}
