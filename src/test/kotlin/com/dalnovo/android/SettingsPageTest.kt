/*
 * Checks the Settings page in the running app. One test flips a switch, waits for the change to
 * reach settings.json and checks it is shown again after the app and activity restart. The other
 * checks that a number field and a choice reach AppSettingsStorage. Before each test, once the
 * rules have launched MainActivity, the page is opened from the menu.
 */
package com.dalnovo.android

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import com.dalnovo.android.storage.AppSettingsStorage
import com.dalnovo.shared.storage.SpeedLimitMode
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    @get:Rule(order = 0)
    val activities = AppActivities()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun openSettings() {
        compose.onNodeWithText("Menu").performClick()
        compose.onNodeWithText("Settings").performClick()
    }

    /**
     * Scrolls the single scrollable node until a node with the text is reached, so rows further
     * down can be found and clicked.
     */
    private fun scrollTo(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    @Test
    fun aSwitchedSettingIsStoredAndShownAfterARestart() {
        compose.onNodeWithText("Theme").assertExists()
        scrollTo("Show icon labels")
        compose.onNodeWithText("Show icon labels").assertIsOn().performClick().assertIsOff()
        val file = storeFile("settings.json")
        eventually { file.exists() && file.readText().contains("\"showIconLabels\":false") }
        restartApp()
        // restartApp replaces the Koin context, and recreating the activity makes the page read
        // from the new store.
        compose.activityRule.scenario.recreate()
        scrollTo("Show icon labels")
        compose.onNodeWithText("Show icon labels").assertIsOff()
    }

    @Test
    fun aNumberIsStoredOnlyWhenValidAndAChoiceTakesItsValue() {
        val storage = koinGet<AppSettingsStorage>()
        scrollTo("Thread count")
        // The field starts at 1. x is not a number, so the store keeps 1; this is checked after an
        // idle rather than with eventually because nothing should change. The field still shows x,
        // which the next lookup relies on.
        compose.onNode(hasSetTextAction() and hasText("1")).performTextReplacement("x")
        compose.waitForIdle()
        assertEquals(1, storage.data.value.threadCount)
        compose.onNode(hasSetTextAction() and hasText("x")).performTextReplacement("4")
        eventually { storage.data.value.threadCount == 4 }
        scrollTo("EnabledWhenBusy")
        // The choice's label is the enum name, and clicking it sets useSpeedLimit to that value.
        compose.onNodeWithText("EnabledWhenBusy").performClick()
        eventually { storage.data.value.useSpeedLimit == SpeedLimitMode.EnabledWhenBusy }
    }
}
