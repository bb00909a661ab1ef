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
