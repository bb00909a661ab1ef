/*
 * Maps a stored name to its SupportedSizeUnits constant; valueOf throws IllegalArgumentException
 * on any name that does not match.
 */
package com.dalnovo.shared.storage.appsettings

import com.dalnovo.shared.storage.SupportedSizeUnits

object SizeUnitParser : Function1<String, Enum<*>> {
    override fun invoke(value: String): Enum<*> = SupportedSizeUnits.valueOf(value)
}
