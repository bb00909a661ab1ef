/*
 * Checks the schema library's parsing rules. These cover loose and strict primitive conversion,
 * the global default for strictness, and the nullable, default, catch and refine modifiers. They
 * also cover TransformSchema, number, string and list constraints, literals, getOrThrow, and
 * TypeSafeValues lookups. Each parse returns a ValidationResult, and the ok and error helpers cast
 * it to the expected branch. An unexpected outcome therefore fails the test with a
 * ClassCastException.
 */
package io.github.valmetro.schemakt

import io.github.valmetro.schemakt.schema.composite.NamedProperty
import io.github.valmetro.schemakt.schema.composite.TypeSafeValues
import io.github.valmetro.schemakt.schema.literal.literal
import io.github.valmetro.schemakt.schema.modifier.*
import io.github.valmetro.schemakt.schema.primitive.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SchemaTest {
    private fun <T> Schema<T>.ok(value: Any?): T = (parse(value) as ValidationResult.Success).value
    private fun Schema<*>.error(value: Any?): String = (parse(value) as ValidationResult.Failure).error.message

    @Test
    fun primitivesAreStrictOrLoose() {
        // Loose Int parsing truncates 3.9 to 3 and reads the string 42, yet rejects the string
        // 3.0. Strict parsing refuses strings outright.
        assertEquals(3, Schema.int(strict = false).ok(3.9))
        assertEquals(42, Schema.int(strict = false).ok("42"))
        assertEquals("Expected Int, got String", Schema.int(strict = true).error("42"))
        assertEquals("Expected Int, got String", Schema.int(strict = false).error("3.0"))
        // Loose parsing widens Int to Long and Long to Double, and reads floats from strings and
        // booleans from strings in any case. It never takes the Int 1 as a boolean, and null fails
        // unless the schema is nullable.
        assertEquals(7L, Schema.long().ok(7))
        assertEquals(0.5f, Schema.float().ok("0.5"))
        assertEquals(2.0, Schema.double().ok(2L), 0.0)
        assertEquals(true, Schema.boolean().ok("TRUE"))
        assertEquals("Expected Boolean, got Int", Schema.boolean().error(1))
        assertEquals("Expected String, got null", Schema.string().error(null))
    }

    @Test
    fun defaultStrictSettingDecidesTheBuilders() {
        // defaultStrict is global state read by the builders. The finally resets it so later tests
        // keep loose parsing, which the last assertion checks.
        Schema.Settings.defaultStrict = true
        try {
            assertEquals("Expected Long, got String", Schema.long().error("1"))
        } finally {
            Schema.Settings.defaultStrict = false
        }
        assertEquals(1L, Schema.long().ok("1"))
    }

    @Test
    fun modifiers() {
        assertEquals(null, Schema.string().nullable().ok(null))
        // default only replaces null, so a wrong type still fails. catch turns any failure into
        // its value, or into a value computed from the error.
        assertEquals("x", Schema.string().default("x").ok(null))
        assertEquals("Expected String, got Int", Schema.string().default("x").error(1))
        assertEquals("fallback", Schema.string().catch("fallback").ok(1))
        assertEquals("Expected String, got Int", Schema.string().catch { e: ValidationError -> e.message }.ok(1))
        // refine runs only after the base parse succeeds, so true fails with the Int error rather
        // than odd.
        val even = Schema.int().refine { if (it % 2 != 0) ValidationError("odd") else null }
        assertEquals(4, even.ok(4))
        assertEquals("odd", even.error(3))
        assertEquals("Expected Int, got Boolean", even.error(true))
    }

    @Test
    fun transformKeepsErrorsAndCatchesExceptions() {
        val upper = TransformSchema(Schema.string()) { it.uppercase() }
        assertEquals("AB", upper.ok("ab"))
        assertEquals("Expected String, got Int", upper.error(1))
        // An exception thrown by the transform becomes a failure whose message names the bad
        // input. A thrown ValidationException keeps its own error.
        val enum = TransformSchema(Schema.string()) { Thread.State.valueOf(it) }
        assertEquals(Thread.State.NEW, enum.ok("NEW"))
        assertTrue(enum.error("OLD").contains("OLD"))
        val own = TransformSchema(Schema.string()) { throw ValidationException(ValidationError("mine")) }
        assertEquals("mine", own.error("a"))
    }

    @Test
    fun constraints() {
        assertEquals("Value must be at least 2", Schema.int().min(2).error(1))
        assertEquals("Value must be at most 2", Schema.int().max(2).error(3))
        assertEquals(5, Schema.int().range(1, 5).ok(5))
        assertEquals("Value must be between 1 and 5", Schema.int().range(1..5).error(6))
        assertEquals("String length must be exactly 2", Schema.string().stringLengthExact(2).error("abc"))
        assertEquals("ab", Schema.string().stringLengthRange(2, 4).ok("ab"))
        assertEquals("String length must be at least 2", Schema.string().stringMin(2).error("a"))
        assertEquals("String length must be at most 1", Schema.string().stringMax(1).error("ab"))
        // A stub that casts anything to a list, so the array constraints are tested without an
        // element schema.
        val list = object : Schema<List<Int>> {
            @Suppress("UNCHECKED_CAST")
            override fun parse(value: Any?) = ValidationResult.Success(value as List<Int>)
        }
        assertEquals("Array size must be exactly 1", list.arrayLengthExact(1).error(listOf(1, 2)))
        assertEquals("Array size must be between 1 and 2", list.arrayLengthRange(1, 2).error(emptyList<Int>()))
        assertEquals("Array size must be at least 1", list.arrayMin(1).error(emptyList<Int>()))
        assertEquals("Array size must be at most 0", list.arrayMax(0).error(listOf(1)))
    }

    @Test
    fun literalMatchesByEquals() {
        assertEquals("on", Schema.literal("on").ok("on"))
        assertEquals("Expected literal \"on\", got \"off\"", Schema.literal("on").error("off"))
        // Literals compare with equals, so the Long 1 does not match the Int 1 even though both
        // print as 1.
        assertEquals("Expected literal 1, got 1", Schema.literal(1).error(1L))
    }

    @Test
    fun getOrThrowThrowsTheError() {
        val e = assertThrows(ValidationException::class.java) { Schema.int().parse("x").getOrThrow() }
        assertEquals(ValidationError("Expected Int, got String"), e.error)
    }

    private class Person(val name: String, val nick: String?)

    @Test
    fun typeSafeValuesByPropertyOrName() {
        /**
         * full_name renames the name property, while nick keeps its Kotlin name.
         */
        val values = TypeSafeValues(
            mapOf(NamedProperty(Person::name, "full_name") to "Ann", NamedProperty(Person::nick) to null)
        )
        assertEquals("Ann", values.get(Person::name))
        assertEquals("Ann", values.get<String>("full_name"))
        assertEquals(null, values.get(Person::nick))
        /**
         * A key whose value is null still counts as present.
         */
        assertTrue(values.contains(Person::nick))
        assertEquals(mapOf("full_name" to "Ann", "nick" to null), values.toMap())
        /**
         * After the rename, the Kotlin name no longer finds the value and get throws.
         */
        assertThrows(NoSuchElementException::class.java) { values.get<String>("name") }
    }
}
