package io.github.valmetro.schemakt.schema.modifier

import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError

/**
 * Every failure yields this same fallback instance, captured once by the lambda.
 */
fun <T> Schema<T>.catch(fallbackValue: T): Schema<T> = CatchSchema(this) { fallbackValue }

fun <T> Schema<T>.catch(catchProvider: () -> T): Schema<T> = CatchSchema(this) { catchProvider() }

fun <T> Schema<T>.catch(catchProvider: (ValidationError) -> T): Schema<T> = CatchSchema(this, catchProvider)
