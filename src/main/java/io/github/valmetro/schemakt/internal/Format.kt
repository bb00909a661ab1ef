/*
 * Renders values and their type names for validation messages.
 */
package io.github.valmetro.schemakt.internal

/**
 * Strings are quoted so that "1" and 1 read differently in messages.
 */
fun Any?.formatValue(): String = if (this is String) "\"$this\"" else toString()

/**
 * An anonymous class has no simple name and shows as "unknown".
 */
fun Any?.typeName(): String = if (this == null) "null" else this::class.simpleName ?: "unknown"
