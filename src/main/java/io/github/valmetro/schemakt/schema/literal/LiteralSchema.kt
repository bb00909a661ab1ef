/*
 * Defines a schema that accepts input only when it equals one fixed value, plus a companion
 * literal helper that builds it.
 */
package io.github.valmetro.schemakt.schema.literal

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationResult
import io.github.valmetro.schemakt.internal.formatValue

class LiteralSchema<T>(
    val expected: T,
) : Schema<T> {
    override fun parse(value: Any?): ValidationResult<T> {
        // The comparison uses equals, so Int 1 against an expected Long 1L fails. On a match, the
        // input itself is returned, cast to T.
        return if (value == expected) {
            @Suppress("UNCHECKED_CAST")
            ValidationResult.Success(value as T)
        } else {
            ValidationResult.Failure(
                ValidationError(
                    message = "Expected literal ${expected.formatValue()}, got ${value.formatValue()}",
                )
            )
        }
    }
}

/**
 * Validates that the input exactly equals an expected literal value
 */
fun <T> Schema.Companion.literal(value: T): LiteralSchema<T> = LiteralSchema(value)
