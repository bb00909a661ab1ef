/*
 * Either a parsed value or an error. Failure is typed Nothing, so it fits any ValidationResult<T>.
 */
package io.github.valmetro.schemakt

sealed interface ValidationResult<out T> {
    data class Success<out T>(val value: T) : ValidationResult<T>

    data class Failure(val error: ValidationError) : ValidationResult<Nothing>

    /**
     * Unwraps the value, or throws a ValidationException that holds the error.
     */
    fun getOrThrow(): T = when (this) {
        is Success -> value
        is Failure -> throw ValidationException(error)
    }
}
