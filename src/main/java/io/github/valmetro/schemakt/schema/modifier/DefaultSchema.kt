package io.github.valmetro.schemakt.schema.modifier

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationResult

class DefaultSchema<T>(
    val innerSchema: Schema<T>,
    val defaultProvider: () -> T,
) : Schema<T> {
    override fun parse(value: Any?): ValidationResult<T> {
        // Only null triggers the default. The inner schema is skipped, so the default value is
        // never validated.
        return if (value === null) {
            return ValidationResult.Success(defaultProvider())
        } else {
            innerSchema.parse(value)
        }
    }
}

/**
 * A schema validator that provides a fallback value if null is passed.
 * @param defaultValue The value to use if the input is missing or null.
 */
fun <T> Schema<T>.default(defaultValue: T): Schema<T> = DefaultSchema(this) { defaultValue }

/**
 * A schema validator that provides a fallback value if null is passed.
 * @param defaultProvider A lambda that produces a value if the input is missing or null.
 */
fun <T> Schema<T>.default(defaultProvider: () -> T): Schema<T> = DefaultSchema(this, defaultProvider)
