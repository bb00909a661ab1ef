/*
 * Recursively converts kotlinx.serialization JSON trees into plain maps, lists and scalars.
 */
package ir.dalrelio.util.config

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Turns JSON into plain Kotlin values: strings, booleans, Long (or Double for fractions), null,
 * lists and maps, so that a schema can validate them.
 */
object JsonObjectToMap {
    fun transformJsonObject(o: JsonObject): Map<String, Any?> = o.mapValues { transform(it.value) }

    /**
     * JsonNull is checked before JsonPrimitive because it is a subtype of it. Quoted values stay
     * strings, even "true". Bare values try boolean, then Long, then Double, so 3 becomes 3L and
     * 2.5 stays a Double.
     */
    private fun transform(e: JsonElement): Any? = when (e) {
        is JsonNull -> null
        is JsonObject -> transformJsonObject(e)
        is JsonArray -> e.map { transform(it) }
        is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.doubleOrNull
    }
}
