/*
 * One validation failure's message, which ValidationException reuses as its own.
 */
package io.github.valmetro.schemakt

data class ValidationError(val message: String)
