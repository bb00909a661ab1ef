package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema

/**
 * Primitive representation of a 64-bit signed integer.
 * @param strict If true, only accepts [Long] instances. If false, coerces from any [Number] or [String].
 */
fun Schema.Companion.long(strict: Boolean = Schema.Settings.defaultStrict): LongSchema = LongSchema(strict)
