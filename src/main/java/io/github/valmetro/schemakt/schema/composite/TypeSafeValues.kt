/*
 * Holds values keyed by NamedProperty and reads them by either the key's Kotlin property name or
 * its own name, using two string maps that are built lazily from the same entries. KProperty1
 * lookups use byPropertyName and String lookups use byCustomName.
 */
package io.github.valmetro.schemakt.schema.composite

import kotlin.reflect.KProperty1

class TypeSafeValues<T>(
    values: Map<NamedProperty<T, *>, Any?>,
) {
    /**
     * associate keeps the last value for a repeated name, so if two keys share a property name,
     * the earlier value is dropped.
     */
    private val byPropertyName: Map<String, Any?> by lazy {
        values.entries.associate { (key, value) ->
            key.property.name to value
        }
    }
    private val byCustomName: Map<String, Any?> by lazy {
        values.entries.associate { (key, value) ->
            key.name to value
        }
    }

    fun <V> get(property: KProperty1<in T, V>): V {
        val key = property.name
        // The check uses containsKey so that a stored null is returned as null, while a missing
        // name throws.
        if (!byPropertyName.containsKey(key)) {
            throw NoSuchElementException("Field '${key}' not found in validation result")
        }
        @Suppress("UNCHECKED_CAST")
        return byPropertyName[property.name] as V
    }

    fun <V> get(name: String): V {
        if (!byCustomName.containsKey(name)) {
            throw NoSuchElementException("Field '${name}' not found in validation result")
        }
        @Suppress("UNCHECKED_CAST")
        return byCustomName[name] as V
    }

    /**
     * Returns null both when the name is absent and when its stored value is null.
     */
    fun <V> getOrNull(property: KProperty1<in T, V>): V? {
        @Suppress("UNCHECKED_CAST")
        return byPropertyName[property.name] as V?
    }

    fun <V> getOrNull(name: String): V? {
        @Suppress("UNCHECKED_CAST")
        return byCustomName[name] as V?
    }

    fun contains(property: KProperty1<in T, *>): Boolean {
        return byPropertyName.containsKey(property.name)
    }

    fun contains(name: String): Boolean {
        return byCustomName.containsKey(name)
    }

    /**
     * The returned map is keyed by custom names, not by property names.
     */
    fun toMap(): Map<String, Any?> {
        return byCustomName
    }
}
