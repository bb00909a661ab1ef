package io.github.valmetro.schemakt.schema.primitive

import io.github.valmetro.schemakt.Schema

/**
 * Primitive representation of a boolean value.
 * @param strict If true, only accepts [Boolean] instances. If false, accepts [String] constants (case-insensitive `"true"` and `"false"`).
 */
fun Schema.Companion.boolean(strict: Boolean = Schema.Settings.defaultStrict): BooleanSchema = BooleanSchema(strict)
