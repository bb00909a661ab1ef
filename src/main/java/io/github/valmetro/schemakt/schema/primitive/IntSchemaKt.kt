package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema

/**
 * Primitive representation of a 32-bit signed integer.
 * @param strict If true, only accepts [Int] instances. If false, coerces from any [Number] or [String].
 */
fun Schema.Companion.int(strict: Boolean = Schema.Settings.defaultStrict): IntSchema = IntSchema(strict)
