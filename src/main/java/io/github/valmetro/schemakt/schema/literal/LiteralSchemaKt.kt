package io.github.valmetro.schemakt.schema.literal

import io.github.valmetro.schemakt.Schema

/**
 * Validates that the input exactly equals an expected literal value
 */
fun <T> Schema.Companion.literal(value: T): LiteralSchema<T> = LiteralSchema(value)
