/*
 * Maps a stored name to its SpeedLimitMode constant by exact, case-sensitive match, and throws
 * IllegalArgumentException otherwise.
 */
package com.dalnovo.shared.storage.appsettings

import com.dalnovo.shared.storage.SpeedLimitMode

object SpeedLimitModeParser : Function1<String, Enum<*>> {
    override fun invoke(value: String): Enum<*> = SpeedLimitMode.valueOf(value)
}
