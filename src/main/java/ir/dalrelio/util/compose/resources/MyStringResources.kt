/*
 * Resolves string keys to texts from a bundled properties file, fills named placeholders, and
 * offers Composable wrappers for UI use.
 */
package ir.dalrelio.util.compose.resources

import androidx.compose.runtime.Composable
import ir.dalrelio.resources.contracts.MyStringResource
import java.util.Properties

/**
 * The texts of the string keys, read once from strings.properties beside the classes.
 */
private val texts: Properties by lazy {
    // If the class loader or the resource is absent, the Properties stay empty and every key
    // resolves to its own name.
    Properties().apply {
        MyStringResource::class.java.classLoader?.getResourceAsStream("strings.properties")
            ?.reader(Charsets.UTF_8)?.use { load(it) }
    }
}

/**
 * Fills each {name} placeholder from [args]; a key with no text shows the key itself.
 */
fun resolveString(res: MyStringResource, args: Map<String, String> = emptyMap()): String =
    args.entries.fold(texts.getProperty(res.key) ?: res.key) { text, (name, value) ->
        text.replace("{$name}", value)
    }

@Composable
fun myStringResource(res: MyStringResource): String = resolveString(res)

/**
 * Each arg replaces every occurrence of its {name}: "{count} files" with count set to 3 gives "3
 * files".
 */
@Composable
fun myStringResource(res: MyStringResource, args: Map<String, String>): String = resolveString(res, args)
