/*
 * Wraps a schema so that every inner failure becomes a success carrying a fallback value, which
 * means the wrapped schema never fails. The three catch overloads take a fixed value, a
 * no-argument provider, or a provider that receives the inner ValidationError.
 */
package io.github.valmetro.schemakt.schema.modifier

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationResult

class CatchSchema<T>(
    val innerSchema: Schema<T>,
    val catchProvider: (ValidationError) -> T,
) : Schema<T> {
    override fun parse(value: Any?): ValidationResult<T> {
        return when (val result = innerSchema.parse(value)) {
            is ValidationResult.Success -> ValidationResult.Success(result.value)
            is ValidationResult.Failure -> ValidationResult.Success(catchProvider(result.error))
        }
    }
}

/**
 * The fallback is captured when catch is called, so every failure yields that same value.
 */
fun <T> Schema<T>.catch(fallbackValue: T): Schema<T> = CatchSchema(this) { fallbackValue }

fun <T> Schema<T>.catch(catchProvider: () -> T): Schema<T> = CatchSchema(this) { catchProvider() }

fun <T> Schema<T>.catch(catchProvider: (ValidationError) -> T): Schema<T> = CatchSchema(this, catchProvider)
