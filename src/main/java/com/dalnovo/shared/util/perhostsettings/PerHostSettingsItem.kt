/*
 * A serializable per-host settings entry that holds only its host.
 */
package com.dalnovo.shared.util.perhostsettings

import kotlinx.serialization.Serializable

@Serializable
data class PerHostSettingsItem(
    val host: String,
)
