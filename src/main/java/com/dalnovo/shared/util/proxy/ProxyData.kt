/*
 * A serializable wrapper around an optional ProxyWithRules; default() is the same as the
 * no-argument constructor.
 */
package com.dalnovo.shared.util.proxy

import kotlinx.serialization.Serializable

/**
 * The stored proxy choice; none by default.
 */
@Serializable
data class ProxyData(
    val proxyWithRules: ProxyWithRules? = null,
) {
    companion object {
        fun default() = ProxyData()
    }
}
