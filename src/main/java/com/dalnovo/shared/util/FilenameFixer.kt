/*
 * Makes any string usable as a file name: for example, " a:b. " becomes "a_b".
 */
package com.dalnovo.shared.util

object FilenameFixer {
    private val notAllowed = Regex("[\\\\/:*?\"<>|\\x00-\\x1F]")

    /**
     * Replaces each character a file name can't hold with '_' and drops the spaces and dots at
     * its ends.
     */
    fun fix(name: String): String = name.replace(notAllowed, "_").trim(' ', '.')
}
