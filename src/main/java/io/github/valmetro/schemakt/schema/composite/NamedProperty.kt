package io.github.valmetro.schemakt.schema.composite

import kotlin.reflect.KProperty1

/**
 * A field key: the property it fills and the name it is read under.
 */
data class NamedProperty<T, V>(
    val property: KProperty1<T, V>,
    val name: String = property.name,
)
