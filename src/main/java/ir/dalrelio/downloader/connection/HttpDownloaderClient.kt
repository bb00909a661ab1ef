/*
 * Opens a GET connection for a link and checks its status before returning it. A non-2xx answer
 * becomes an HttpStatusException, which DownloadErrorReason maps to a title the user can read.
 */
package ir.dalrelio.downloader.connection

import ir.dalrelio.downloader.downloaditem.HttpDownloadCredentials
import ir.dalrelio.downloader.downloaditem.IDownloadCredentials
import java.net.HttpURLConnection
import java.net.URL

/**
 * The server answered with a status other than 2xx.
 */
class HttpStatusException(val statusCode: Int, val statusMessage: String) :
    Exception("HTTP $statusCode $statusMessage")

/**
 * Opens one HTTP(S) connection for a download and sends its user agent.
 */
class HttpDownloaderClient {
    fun connect(credentials: IDownloadCredentials): HttpURLConnection {
        val connection = URL(credentials.link).openConnection() as HttpURLConnection
        (credentials as? HttpDownloadCredentials)?.userAgent?.let {
            connection.setRequestProperty("User-Agent", it)
        }
        // Times are in milliseconds: 15 s to connect, and 30 s to wait for data while reading.
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        // Reading responseCode is what sends the request and waits for the headers.
        val code = connection.responseCode
        if (code !in 200..299) {
            connection.disconnect()
            throw HttpStatusException(code, connection.responseMessage.orEmpty())
        }
        return connection
    }
}
