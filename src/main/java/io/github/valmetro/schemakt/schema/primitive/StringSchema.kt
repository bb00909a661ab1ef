/*
 * Accepts a raw value only if it is already a String, with no coercion or strict flag, and
 * otherwise reports a failure naming the input's type.
 */
package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationResult
import io.github.valmetro.schemakt.internal.typeName

class StringSchema : Schema<String> {
    override fun parse(value: Any?): ValidationResult<String> {
        // The safe cast gives null for any non-String input, including null itself, so the elvis
        // returns that Failure early.
        val str = value as? String ?: return ValidationResult.Failure(
            ValidationError("Expected String, got ${value.typeName()}"),
        )
        return ValidationResult.Success(str)
    }
}

/**
 * Primitive representation of an immutable sequence of characters ([String]).
 */
fun Schema.Companion.string(): StringSchema = StringSchema()
