package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationResult
import io.github.valmetro.schemakt.internal.typeName

class LongSchema(
    val strict: Boolean,
) : Schema<Long> {
    override fun parse(value: Any?): ValidationResult<Long> {
        if (value is Long) return ValidationResult.Success(value)
        if (!strict) {
            // Doubles truncate toward zero and saturate at Long bounds: -2.7 gives -2, 1e20 gives
            // Long.MAX_VALUE, and NaN gives 0.
            if (value is Number) return ValidationResult.Success(value.toLong())
            if (value is String) {
                value.toLongOrNull()
                    ?.let { return ValidationResult.Success(it) }
            }
        }
        return ValidationResult.Failure(
            ValidationError("Expected Long, got ${value.typeName()}"),
        )
    }
}

/**
 * Primitive representation of a 64-bit signed integer.
 * @param strict If true, only accepts [Long] instances. If false, coerces from any [Number] or [String].
 */
fun Schema.Companion.long(strict: Boolean = Schema.Settings.defaultStrict): LongSchema = LongSchema(strict)
