/*
 * Adds bound and length checks to schemas, each built with refine so that it runs only after the
 * wrapped schema has parsed successfully. Each check returns a ValidationError with its message
 * when violated and null otherwise. The default messages embed the bounds. The checks cover
 * Comparable values, String length and List size.
 */
package io.github.valmetro.schemakt.schema.modifier

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import kotlin.ranges.ClosedRange

/**
 * Numeric constraints
 */
fun <T : Comparable<T>> Schema<T>.min(minValue: T, message: String = "Value must be at least $minValue"): Schema<T> {
    // The bound is inclusive: with minValue 5, an input of 5 passes and 4 fails.
    return refine { value ->
        if (value < minValue) ValidationError(message) else null
    }
}

fun <T : Comparable<T>> Schema<T>.max(maxValue: T, message: String = "Value must be at most $maxValue"): Schema<T> {
    // The bound is inclusive: with maxValue 10, an input of 10 passes and 11 fails.
    return refine { value ->
        if (value > maxValue) ValidationError(message) else null
    }
}

fun <T : Comparable<T>> Schema<T>.range(
    range: ClosedRange<T>,
    message: String = "Value must be between ${range.start} and ${range.endInclusive}",
): Schema<T> {
    // Both ends are included. If start is greater than endInclusive, the range is empty and every
    // value fails.
    return refine { value ->
        if (value !in range) ValidationError(message) else null
    }
}

fun <T : Comparable<T>> Schema<T>.range(
    start: T,
    endInclusive: T,
    message: String = "Value must be between $start and $endInclusive",
): Schema<T> {
    // Builds an inclusive range and delegates to the ClosedRange overload, passing the message
    // along.
    return this.range(start..endInclusive, message)
}

/**
 * String constraints
 */
fun Schema<String>.stringLengthExact(
    exact: Int,
    message: String = "String length must be exactly $exact",
): Schema<String> {
    // length counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts as 2.
    return refine { value ->
        if (value.length != exact) ValidationError(message) else null
    }
}

fun Schema<String>.stringLengthRange(
    min: Int,
    max: Int,
    message: String = "String length must be between $min and $max",
): Schema<String> {
    // min..max includes both ends: with 2 and 4, lengths 2, 3 and 4 pass. If min is greater than
    // max, no length passes.
    return refine { value ->
        value.length.let { length ->
            if (length !in min..max) ValidationError(message) else null
        }
    }
}

fun Schema<String>.stringMin(
    minLength: Int,
    message: String = "String length must be at least $minLength",
): Schema<String> {
    return refine { value ->
        if (value.length < minLength) ValidationError(message) else null
    }
}

fun Schema<String>.stringMax(
    maxLength: Int,
    message: String = "String length must be at most $maxLength",
): Schema<String> {
    return refine { value ->
        if (value.length > maxLength) ValidationError(message) else null
    }
}

/**
 * Array constraints
 */
fun <T> Schema<List<T>>.arrayLengthExact(
    exact: Int,
    message: String = "Array size must be exactly $exact",
): Schema<List<T>> {
    return refine { value ->
        if (value.size != exact) ValidationError(message) else null
    }
}

fun <T> Schema<List<T>>.arrayLengthRange(
    min: Int,
    max: Int,
    message: String = "Array size must be between $min and $max",
): Schema<List<T>> {
    // This uses the same inclusive rule as the string version, applied to list size; min greater
    // than max rejects every list.
    return refine { value ->
        value.size.let { size ->
            if (size !in min..max) ValidationError(message) else null
        }
    }
}

fun <T> Schema<List<T>>.arrayMin(
    minSize: Int,
    message: String = "Array size must be at least $minSize",
): Schema<List<T>> {
    return refine { value ->
        if (value.size < minSize) ValidationError(message) else null
    }
}

fun <T> Schema<List<T>>.arrayMax(
    maxSize: Int,
    message: String = "Array size must be at most $maxSize",
): Schema<List<T>> {
    return refine { value ->
        if (value.size > maxSize) ValidationError(message) else null
    }
}
