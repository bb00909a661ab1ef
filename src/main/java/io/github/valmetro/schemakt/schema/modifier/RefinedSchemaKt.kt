package io.github.valmetro.schemakt.schema.modifier

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError

/**
 * Wraps this schema in a RefinedSchema that carries the given validator.
 */
fun <T> Schema<T>.refine(validator: (T) -> ValidationError?): Schema<T> = RefinedSchema(this, validator)
