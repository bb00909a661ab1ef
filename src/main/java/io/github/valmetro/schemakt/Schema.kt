/*
 * The contract every schema meets: parse accepts any value, null included, and reports success or
 * a ValidationError instead of throwing.
 */
package io.github.valmetro.schemakt

/**
 * Validates an untyped value and yields a typed [ValidationResult].
 */
interface Schema<out T> {
    fun parse(value: Any?): ValidationResult<T>

    companion object

    object Settings {
        /**
         * Used by the primitive builders when no strict flag is passed.
         */
        var defaultStrict: Boolean = false
    }
}
