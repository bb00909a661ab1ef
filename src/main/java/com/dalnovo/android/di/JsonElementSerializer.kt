/*
 * DataStore Serializer behind every JSON store. A read goes from bytes to text, then to a
 * JsonElement, then through decode; a write goes through encode and then to JSON text as bytes.
 * Any read failure is rethrown as CorruptionException, so the store's ReplaceFileCorruptionHandler
 * replaces the bad file and the error never reaches callers.
 */
package com.dalnovo.android.di

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import java.io.InputStream
import java.io.OutputStream

/**
 * Stores a value as a JSON file; a file that is not JSON, or that [decode] refuses, is corrupt.
 */
class JsonElementSerializer<T>(
    override val defaultValue: T,
    private val decode: (JsonElement) -> Any?,
    private val encode: (T) -> JsonElement,
    private val json: Json,
) : Serializer<T> {
    override suspend fun readFrom(input: InputStream): T {
        val text = input.readBytes().decodeToString()
        @Suppress("UNCHECKED_CAST")
        return try {
            // A truncated file such as {"a": fails parseToJsonElement. A well-formed file whose
            // shape decode rejects fails inside decode. Both are reported the same way.
            decode(json.parseToJsonElement(text)) as T
        } catch (e: Exception) {
            throw CorruptionException("Can't read the stored JSON", e)
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        output.write(json.encodeToString(JsonElement.serializer(), encode(t)).encodeToByteArray())
    }
}
