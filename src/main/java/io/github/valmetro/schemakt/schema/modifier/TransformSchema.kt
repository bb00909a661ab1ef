package io.github.valmetro.schemakt.schema.modifier

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationException
import io.github.valmetro.schemakt.ValidationResult

class TransformSchema<In, out Out>(
    val innerSchema: Schema<In>,
    val transform: (In) -> Out
) : Schema<Out> {

    override fun parse(value: Any?): ValidationResult<Out> {
        // 1. Parse the raw value using the inner schema
        val result = innerSchema.parse(value)

        // A new Failure is built with the same error so the result has the Out type instead of In.
        return when (result) {
            is ValidationResult.Success -> {
                // The ValidationException clause comes first so its own error is kept over the
                // generic message. Throwables that are not Exceptions still propagate.
                try {
                    // 2. Apply transformation safely
                    ValidationResult.Success(transform(result.value))
                } catch (e: ValidationException) {
                    // Allow the transform function to throw ValidationException too
                    ValidationResult.Failure(e.error)
                } catch (e: Exception) {
                    // Catch arbitrary crashes in the transform function
                    ValidationResult.Failure(ValidationError(e.message ?: "Transformation failed"))
                }
            }

            is ValidationResult.Failure -> {
                // If parsing failed, pass the error up
                ValidationResult.Failure(result.error)
            }
        }
    }
}
