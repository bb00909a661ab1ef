/*
 * Written with the type name "http" through IDownloadCredentials. A null userAgent sends no
 * User-Agent header.
 */
package ir.dalrelio.downloader.downloaditem

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("http")
data class HttpDownloadCredentials(
    override val link: String,
    val userAgent: String? = null,
) : IDownloadCredentials
