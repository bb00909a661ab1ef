/*
 * Adds a check that runs on the parsed value. The inner schema parses first, and the validator
 * sees only successful results, so inner failures pass through untouched.
 */
package io.github.valmetro.schemakt.schema.modifier

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationResult

class RefinedSchema<T>(
    val innerSchema: Schema<T>,
    val validator: (T) -> ValidationError?,
) : Schema<T> {
    override fun parse(value: Any?): ValidationResult<T> {
        return when (val result = innerSchema.parse(value)) {
            is ValidationResult.Success -> {
                val value = result.value
                val e = validator(value)
                // A non-null error from the validator replaces the success. Null means the value
                // passes unchanged.
                if (e != null) {
                    ValidationResult.Failure(e)
                } else {
                    ValidationResult.Success(value)
                }
            }

            is ValidationResult.Failure -> ValidationResult.Failure(result.error)
        }
    }
}

fun <T> Schema<T>.refine(validator: (T) -> ValidationError?): Schema<T> = RefinedSchema(this, validator)
