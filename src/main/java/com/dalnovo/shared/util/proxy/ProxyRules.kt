/*
 * Holds a serializable list of URL pattern strings to be excluded.
 */
package com.dalnovo.shared.util.proxy

import kotlinx.serialization.Serializable

@Serializable
data class ProxyRules(
    val excludeURLPatterns: List<String>
)
