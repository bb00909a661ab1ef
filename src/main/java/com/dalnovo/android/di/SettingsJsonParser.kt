/*
 * Read half of the settings store. The stored JSON is reduced to an object, turned into a map by
 * JsonObjectToMap, then validated and typed by the schema. A schema failure thrown here is caught
 * by JsonElementSerializer and reported as corruption, so the file is then replaced by the schema
 * defaults.
 */
package com.dalnovo.android.di

import ir.dalrelio.util.config.JsonObjectToMap
import ir.dalrelio.util.config.datastore.SettingsTypeSafeSchema

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class SettingsJsonParser(
    private val emptyJsonObjectFactory: Function0<JsonObject>,
    private val jsonObjectToMap: JsonObjectToMap,
    private val schema: SettingsTypeSafeSchema,
) : Function1<JsonElement, Any?> {
    override fun invoke(element: JsonElement): Any? {
        // A non-object element such as an array, primitive or JsonNull is treated as an empty
        // object instead of failing.
        val jsonObject = element as? JsonObject ?: emptyJsonObjectFactory.invoke()
        val map = jsonObjectToMap.transformJsonObject(jsonObject)
        // getOrThrow rethrows the schema's parse failure rather than returning a fallback.
        return schema.parse(map).getOrThrow()
    }
}
