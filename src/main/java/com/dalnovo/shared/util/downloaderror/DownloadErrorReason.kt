/*
 * Turns a download's failure into a reason the UI can title and show. from sorts the throwable
 * into an HTTP, unknown-host or other case, and each case picks its title string from its own
 * data.
 */
package com.dalnovo.shared.util.downloaderror

import com.dalnovo.resources.Res
import ir.dalrelio.downloader.connection.HttpStatusException
import ir.dalrelio.resources.contracts.MyStringResource
import java.net.UnknownHostException

/**
 * Why a download stopped, in words a user can read.
 */
sealed class DownloadErrorReason(val title: MyStringResource) {
    data class Http(val statusCode: Int, val statusMessage: String) : DownloadErrorReason(
        when (statusCode) {
            /**
             * 404 is matched first because it also lies in 400..499. For example, 403 gets the 4xx
             * title and 302 the default one.
             */
            404 -> Res.string.download_error_reason_http_404_title
            in 400..499 -> Res.string.download_error_reason_http_4xx_title
            in 500..599 -> Res.string.download_error_reason_http_5xx_title
            else -> Res.string.download_error_reason_http_default_title
        }
    )

    /**
     * host holds the exception's message, which is empty when the exception has none.
     */
    data class UnknownHost(val host: String) : DownloadErrorReason(Res.string.download_error_reason_unknown_host_title)

    /**
     * A class with no simple name, such as an anonymous one, gives an empty exceptionName.
     */
    data class Other(val exceptionName: String, val exceptionMessage: String) :
        DownloadErrorReason(Res.string.download_error_reason_default_title)

    companion object {
        fun from(e: Throwable): DownloadErrorReason = when (e) {
            is HttpStatusException -> Http(e.statusCode, e.statusMessage)
            is UnknownHostException -> UnknownHost(e.message.orEmpty())
            else -> Other(e::class.simpleName.orEmpty(), e.message.orEmpty())
        }
    }
}
