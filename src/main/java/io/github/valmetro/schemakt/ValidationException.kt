/*
 * Thrown by getOrThrow; it keeps the error so a catcher can read it.
 */
package io.github.valmetro.schemakt

class ValidationException(val error: ValidationError) : Exception(error.message)
