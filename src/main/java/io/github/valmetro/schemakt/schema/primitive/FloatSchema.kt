package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationResult
import io.github.valmetro.schemakt.internal.typeName

class FloatSchema(
    val strict: Boolean,
) : Schema<Float> {
    override fun parse(value: Any?): ValidationResult<Float> {
        if (value is Float) return ValidationResult.Success(value)
        if (!strict) {
            // Narrowing can round or overflow: the Double 0.1 loses precision, and 1e39 becomes
            // Infinity instead of failing.
            if (value is Number) return ValidationResult.Success(value.toFloat())
            if (value is String) {
                value.toFloatOrNull()
                    ?.let { return ValidationResult.Success(it) }
            }
        }
        return ValidationResult.Failure(
            ValidationError("Expected Float, got ${value.typeName()}")
        )
    }
}

/**
 * Primitive representation of a single-precision floating-point number.
 * @param strict If true, only accepts [Float] instances. If false, coerces from any [Number] or [String].
 */
fun Schema.Companion.float(strict: Boolean = Schema.Settings.defaultStrict): FloatSchema = FloatSchema(strict)
