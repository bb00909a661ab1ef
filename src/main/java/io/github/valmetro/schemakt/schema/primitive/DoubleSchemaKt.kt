package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema

/**
 * Primitive representation of a double-precision floating-point number.
 * @param strict If true, only accepts [Double] instances. If false, coerces from any [Number] or [String].
 */
fun Schema.Companion.double(strict: Boolean = Schema.Settings.defaultStrict): DoubleSchema = DoubleSchema(strict)
