package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationResult
import io.github.valmetro.schemakt.internal.typeName

class IntSchema(
    val strict: Boolean,
) : Schema<Int> {

    override fun parse(value: Any?): ValidationResult<Int> {
        if (value is Int) return ValidationResult.Success(value)
        if (!strict) {
            // toInt() truncates and wraps rather than failing: 3.9 gives 3, and 2147483648L gives
            // -2147483648.
            if (value is Number) return ValidationResult.Success(value.toInt())
            if (value is String) {
                // Strings with a decimal point, such as "3.0", are rejected, unlike Numbers above.
                value.toIntOrNull()
                    ?.let { return ValidationResult.Success(it) }
            }
        }
        return ValidationResult.Failure(
            ValidationError("Expected Int, got ${value.typeName()}")
        )
    }
}

/**
 * Primitive representation of a 32-bit signed integer.
 * @param strict If true, only accepts [Int] instances. If false, coerces from any [Number] or [String].
 */
fun Schema.Companion.int(strict: Boolean = Schema.Settings.defaultStrict): IntSchema = IntSchema(strict)
