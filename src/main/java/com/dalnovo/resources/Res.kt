/*
 * Groups the string resources under Res.string, which points at Strings.
 */
package com.dalnovo.resources

object Res {
    val string = Strings
}
