/*
 * SettingsJsonParser uses it when the stored settings JSON is not an object, so the schema parses
 * an empty map.
 */
package com.dalnovo.android.di

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Builds a JsonObject with no keys each time it is invoked.
 */
object EmptyJsonObjectFactory : Function0<JsonObject> {
    override fun invoke(): JsonObject {
        return JsonObject(emptyMap<String,JsonElement>())
    }
}
