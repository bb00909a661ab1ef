/*
 * Builds one activity directly with Robolectric, outside any Compose rule, then reports what it
 * renders. It fails unless Menu is among the texts.
 */
package com.dalnovo.android

import android.app.Activity
import android.os.Looper
import com.dalnovo.android.pages.browser.BrowserActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: opens the first screen (or -Dscreen=browser), prints its texts and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @After
    fun tearDown() = stopApp()

    @Test
    fun start() {
        // Only the value browser picks BrowserActivity; any other value, or none, opens
        // MainActivity.
        val screen: Class<out Activity> = if (System.getProperty("screen") == "browser") BrowserActivity::class.java else MainActivity::class.java
        val activity = Robolectric.buildActivity(screen).setup().get()
        // Idling the main looper lets posted work and composition finish before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = screenTexts(activity)
        texts.filter { it.isNotBlank() }.forEach { println("SCREEN: $it") }
        screenshot(activity, File("target/screen.png"))
        // The failure message lists every text found.
        assertTrue(texts.toString(), "Menu" in texts)
    }
}
