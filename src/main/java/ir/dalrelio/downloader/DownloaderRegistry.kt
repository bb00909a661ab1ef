/*
 * Picks a client factory by the link's lowercased scheme and builds a new client on each call.
 */
package ir.dalrelio.downloader

import ir.dalrelio.downloader.connection.HttpDownloaderClient
import ir.dalrelio.downloader.downloaditem.IDownloadCredentials

/**
 * Finds the client for a link by its scheme.
 */
class DownloaderRegistry(
    private val clients: Map<String, () -> HttpDownloaderClient>,
) {
    fun getClient(credentials: IDownloadCredentials): HttpDownloaderClient {
        val scheme = credentials.link.substringBefore("://", "").lowercase()
        // An unsupported scheme throws, which the manager turns into the Error status.
        val client = clients[scheme] ?: throw IllegalArgumentException("Unsupported link: ${credentials.link}")
        return client()
    }
}
