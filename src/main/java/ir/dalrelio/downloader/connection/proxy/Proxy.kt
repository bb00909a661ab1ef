/*
 * A serializable proxy address: a host and a port.
 */
package ir.dalrelio.downloader.connection.proxy

import kotlinx.serialization.Serializable

@Serializable
data class Proxy(
    val host: String,
    val port: Int,
)
