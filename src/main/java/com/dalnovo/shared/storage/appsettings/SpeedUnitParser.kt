/*
 * Parses speed-unit names with the same SupportedSizeUnits enum as SizeUnitParser; unmatched names
 * throw IllegalArgumentException.
 */
package com.dalnovo.shared.storage.appsettings

import com.dalnovo.shared.storage.SupportedSizeUnits

object SpeedUnitParser : Function1<String, Enum<*>> {
    override fun invoke(value: String): Enum<*> = SupportedSizeUnits.valueOf(value)
}
