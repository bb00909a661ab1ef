/*
 * Write half of the settings store's serializer. It receives the module's shared Json, so
 * encodeDefaults writes every field to settings.json, default or not.
 */
package com.dalnovo.android.di

import com.dalnovo.shared.storage.appsettings.AppSettingsModel

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class SettingsJsonEncoder(
    private val json: Json,
) : Function1<AppSettingsModel, JsonElement> {
    override fun invoke(value: AppSettingsModel): JsonElement {
        // Uses the explicit AppSettingsModel serializer, so the output follows this json
        // instance's configuration.
        return json.encodeToJsonElement(
            AppSettingsModel.serializer(),
            value
        )
    }
}
