/*
 * Wraps a schema so that a null input succeeds as null without reaching the inner schema. Any
 * other input is parsed by the inner schema.
 */
package io.github.valmetro.schemakt.schema.modifier

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationResult

class NullableSchema<T>(
    val innerSchema: Schema<T>,
) : Schema<T> {
    override fun parse(value: Any?): ValidationResult<T> {
        return if (value === null) {
            @Suppress("UNCHECKED_CAST")
            ValidationResult.Success(null as T)
        } else {
            innerSchema.parse(value)
        }
    }
}

/**
 * Allows the validation result to be null.
 */
fun <T> Schema<T>.nullable(): Schema<T> = NullableSchema(this)
