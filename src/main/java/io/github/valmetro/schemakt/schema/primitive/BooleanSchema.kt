package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationResult
import io.github.valmetro.schemakt.internal.typeName

class BooleanSchema(
    val strict: Boolean,
) : Schema<Boolean> {
    override fun parse(value: Any?): ValidationResult<Boolean> {
        if (value is Boolean) return ValidationResult.Success(value)
        if (!strict) {
            if (value is String) {
                // lowercase() makes "TRUE" and "True" match too. Strings are not trimmed, so "
                // true", "yes" or "1" fall through to the Failure.
                when (value.lowercase()) {
                    "true" -> return ValidationResult.Success(true)
                    "false" -> return ValidationResult.Success(false)
                }
            }
        }
        return ValidationResult.Failure(
            ValidationError("Expected Boolean, got ${value.typeName()}")
        )
    }
}

/**
 * Primitive representation of a boolean value.
 * @param strict If true, only accepts [Boolean] instances. If false, accepts [String] constants (case-insensitive `"true"` and `"false"`).
 */
fun Schema.Companion.boolean(strict: Boolean = Schema.Settings.defaultStrict): BooleanSchema = BooleanSchema(strict)
