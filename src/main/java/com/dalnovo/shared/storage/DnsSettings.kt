/*
 * Stores a DNS mode and address as a serializable value, defaulting to System mode.
 */
package com.dalnovo.shared.storage

import com.dalnovo.shared.util.dns.DnsModes
import kotlinx.serialization.Serializable

@Serializable
data class DnsSettings(
    val mode: DnsModes = DnsModes.System,
    val address: String = "",
)
