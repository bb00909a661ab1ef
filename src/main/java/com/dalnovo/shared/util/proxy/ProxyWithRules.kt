/*
 * Bundles a Proxy with its ProxyRules into one serializable value.
 */
package com.dalnovo.shared.util.proxy

import ir.dalrelio.downloader.connection.proxy.Proxy
import kotlinx.serialization.Serializable

@Serializable
data class ProxyWithRules(val proxy: Proxy, val rules: ProxyRules)
