package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationResult
import io.github.valmetro.schemakt.internal.typeName

class DoubleSchema(
    val strict: Boolean,
) : Schema<Double> {

    override fun parse(value: Any?): ValidationResult<Double> {
        // 1. Exact type matching
        if (value is Double) {
            return ValidationResult.Success(value)
        }

        // 2. Loose coercion
        if (!strict) {
            if (value is Number) {
                // Any Number widens here, so Longs above 2^53 lose precision: 9007199254740993L
                // becomes 9007199254740992.0.
                return ValidationResult.Success(value.toDouble())
            }
            if (value is String) {
                // Strings that do not parse fall through to the Failure below.
                value.toDoubleOrNull()?.let {
                    return ValidationResult.Success(it)
                }
            }
        }

        return ValidationResult.Failure(
            ValidationError("Expected Double, got ${value.typeName()}")
        )
    }
}

/**
 * Primitive representation of a double-precision floating-point number.
 * @param strict If true, only accepts [Double] instances. If false, coerces from any [Number] or [String].
 */
fun Schema.Companion.double(strict: Boolean = Schema.Settings.defaultStrict): DoubleSchema = DoubleSchema(strict)
