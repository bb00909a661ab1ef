/*
 * Tests the settings store below the UI. It checks how AppSettingsStorage and its field views save
 * to settings.json, and how a file on disk is read when it has missing, unknown, wrongly typed or
 * broken content. It also covers the rules of SettingsTypeSafeSchema itself. There is no activity
 * rule: the tests use the Koin context that exists when they start, and tearDown stops it after
 * each one. Tests that write the file do so before the first read of settings, so the store loads
 * their content.
 */
package com.dalnovo.android

import com.dalnovo.android.storage.AppSettingsStorage
import com.dalnovo.shared.storage.SpeedLimitMode
import com.dalnovo.shared.storage.SupportedSizeUnits
import com.dalnovo.shared.storage.appsettings.AppSettingsModel
import com.dalnovo.shared.storage.appsettings.PlatformDefaultSettings
import com.dalnovo.shared.storage.appsettings.threadCount
import com.dalnovo.shared.util.ConfigBaseSettingsByJson
import ir.dalrelio.util.config.datastore.SettingsTypeSafeSchema
import io.github.valmetro.schemakt.ValidationResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val file = storeFile("settings.json")
    /**
     * A getter, so after restartApp it reads the schema of the new context.
     */
    private val defaults get() = koinGet<SettingsTypeSafeSchema>().defaultSettings

    @After
    fun tearDown() = stopApp()

    private fun settings() = koinGet<AppSettingsStorage>().data.value

    @Test
    fun aFieldChangedThroughItsLensIsStoredAndSurvivesARestart() {
        assertEquals(defaults, settings())
        // from gives a read-write view of one field. Setting it stores the whole model with only
        // that field changed.
        val threads = koinGet<AppSettingsStorage>().from(AppSettingsModel.threadCount)
        threads.value = 8
        eventually { file.exists() && file.readText().contains("\"threadCount\":8") }
        restartApp()
        assertEquals(8, settings().threadCount)
        assertEquals(defaults.copy(threadCount = 8), settings())
    }

    @Test
    fun aFileWithSomeFieldsGivesThemAndDefaultsForTheRest() {
        file.parentFile!!.mkdirs()
        // The unknown key is ignored, and fields not given take their defaults, userAgent among
        // them from PlatformDefaultSettings.
        file.writeText("""{"threadCount":4,"speedUnit":"BitBased","useSpeedLimit":"EnabledWhenBusy","language":"fa","unknown":1}""")
        val model = settings()
        assertEquals(4, model.threadCount)
        assertEquals(SupportedSizeUnits.BitBased, model.speedUnit)
        assertEquals(SpeedLimitMode.EnabledWhenBusy, model.useSpeedLimit)
        assertEquals("fa", model.language)
        assertEquals(PlatformDefaultSettings().userAgent, model.userAgent)
        assertEquals(defaults.copy(threadCount = 4, speedUnit = SupportedSizeUnits.BitBased, useSpeedLimit = SpeedLimitMode.EnabledWhenBusy, language = "fa"), model)
    }

    @Test
    fun aWrongTypedFieldGivesTheDefaults() {
        file.parentFile!!.mkdirs()
        // One field of the wrong type discards the whole file, not just that field. The boolean
        // field takes no Int even with loose parsing.
        file.writeText("""{"threadCount":4,"showIconLabels":5}""")
        assertEquals(defaults, settings())
    }

    @Test
    fun brokenJsonGivesTheDefaults() {
        file.parentFile!!.mkdirs()
        // Truncated JSON also gives the defaults.
        file.writeText("""{"threadCount":""")
        assertEquals(defaults, settings())
    }

    @Test
    fun schemaRules() {
        val schema = SettingsTypeSafeSchema(PlatformDefaultSettings(), "/downloads")
        assertEquals("/downloads", schema.defaultSettings.defaultDownloadFolder)
        assertEquals(true, schema.defaultSettings.deletePartialFileOnDownloadCancellation)
        assertEquals(null, schema.defaultSettings.font)
        // An enum name the model does not know fails, with a message led by the field name.
        val unknownEnum = schema.parse(mapOf("sizeUnit" to "Nibbles")) as ValidationResult.Failure
        assertTrue(unknownEnum.error.message, unknownEnum.error.message.startsWith("sizeUnit: "))
        // Loose parsing takes JSON's Long for an Int and a string for a boolean.
        val loose = (schema.parse(mapOf("apiPort" to 8080L, "apiEnabled" to "true", "uiScale" to 1.5)) as ValidationResult.Success).value
        assertEquals(Triple(8080, true, 1.5f), Triple(loose.apiPort, loose.apiEnabled, loose.uiScale))
        // Input that is not an object fails.
        assertTrue(schema.parse(listOf(1)) is ValidationResult.Failure)
    }

    @Test
    fun aFieldFlowFollowsTheWholeValue() {
        // Builds a second ConfigBaseSettingsByJson on the same DataStore, found by the SETTINGS
        // qualifier. A change to the whole value reaches the field view and a change to the field
        // reaches the whole value, but not at once, hence eventually.
        val dataStore = koinGet<androidx.datastore.core.DataStore<AppSettingsModel>>(com.dalnovo.android.di.SETTINGS)
        val storage = ConfigBaseSettingsByJson(dataStore)
        val threads = storage.from(AppSettingsModel.threadCount)
        storage.data.value = storage.data.value.copy(threadCount = 5)
        eventually { threads.value == 5 }
        threads.value = 6
        eventually { storage.data.value.threadCount == 6 }
    }
}
