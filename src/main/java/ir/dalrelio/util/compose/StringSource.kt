/*
 * Lets UI text be either a literal or a string key that is resolved during composition, both
 * behind one rememberString call.
 */
package ir.dalrelio.util.compose

import androidx.compose.runtime.Composable
import ir.dalrelio.resources.contracts.MyStringResource
import ir.dalrelio.util.compose.resources.myStringResource

/**
 * A text that is either given as it is or looked up from a string key when shown.
 */
sealed interface StringSource {
    @Composable
    fun rememberString(): String

    data class FromString(val value: String) : StringSource {
        @Composable
        override fun rememberString() = value
    }

    /**
     * The args fill the key's {name} placeholders when the text is resolved.
     */
    data class FromResource(val res: MyStringResource, val args: Map<String, String> = emptyMap()) : StringSource {
        @Composable
        override fun rememberString() = myStringResource(res, args)
    }
}

/**
 * Wraps the key with no args, so any placeholders in its text stay as written.
 */
fun MyStringResource.asStringSource(): StringSource = StringSource.FromResource(this)

fun String.asStringSource(): StringSource = StringSource.FromString(this)
