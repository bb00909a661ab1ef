package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema

/**
 * Primitive representation of an immutable sequence of characters ([String]).
 */
fun Schema.Companion.string(): StringSchema = StringSchema()
