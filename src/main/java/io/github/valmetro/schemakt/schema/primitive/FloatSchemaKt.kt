package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema

/**
 * Primitive representation of a single-precision floating-point number.
 * @param strict If true, only accepts [Float] instances. If false, coerces from any [Number] or [String].
 */
fun Schema.Companion.float(strict: Boolean = Schema.Settings.defaultStrict): FloatSchema = FloatSchema(strict)
