package io.github.valmetro.schemakt.schema.modifier

import io.github.valmetro.schemakt.Schema

/**
 * Allows the validation result to be null.
 */
fun <T> Schema<T>.nullable(): Schema<T> = NullableSchema(this)
