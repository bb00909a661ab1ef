package io.github.valmetro.schemakt.schema.modifier

import io.github.valmetro.schemakt.Schema

/**
 * A schema validator that provides a fallback value if null is passed.
 * @param defaultValue The value to use if the input is missing or null.
 */
fun <T> Schema<T>.default(defaultValue: T): Schema<T> = DefaultSchema(this) { defaultValue }

/**
 * A schema validator that provides a fallback value if null is passed.
 * @param defaultProvider A lambda that produces a value if the input is missing or null.
 */
fun <T> Schema<T>.default(defaultProvider: () -> T): Schema<T> = DefaultSchema(this, defaultProvider)
