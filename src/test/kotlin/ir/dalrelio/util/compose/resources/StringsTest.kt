/*
 * Checks that resolveString returns stored texts, fills their placeholders from created arguments,
 * and handles missing arguments and unknown keys as the assertions below expect.
 */
package ir.dalrelio.util.compose.resources

import com.dalnovo.resources.Res
import ir.dalrelio.resources.contracts.MyStringResource
import org.junit.Assert.assertEquals
import org.junit.Test

class StringsTest {
    @Test
    fun textsComeFromTheDataFileWithTheirPlaceholdersFilled() {
        assertEquals("Version 2.1", resolveString(Res.string.version_n, Res.string.version_n_createArgs("2.1")))
        // Without arguments, the placeholder is expected to stay as the literal {value} text.
        assertEquals("Version {value}", resolveString(Res.string.version_n))
        assertEquals("Bookmarks", resolveString(Res.string.browser_bookmarks))
        // A key with no stored text is expected to resolve to the key itself.
        assertEquals("no_text_for_this", resolveString(MyStringResource("no_text_for_this")))
    }
}
