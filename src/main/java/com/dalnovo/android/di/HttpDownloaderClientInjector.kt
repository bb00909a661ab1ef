/*
 * Provider registered under "http" in DownloaderRegistry. The registry holds this lookup rather
 * than a client. With null qualifier and parameters, every call returns the same
 * HttpDownloaderClient single.
 */
package com.dalnovo.android.di

import ir.dalrelio.downloader.connection.HttpDownloaderClient
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Defers the Koin lookup until invoked; each call asks the scope for HttpDownloaderClient with the
 * stored qualifier and parameters.
 */
class HttpDownloaderClientInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> HttpDownloaderClient {
        override fun invoke(): HttpDownloaderClient {
            return scope.get(HttpDownloaderClient::class, qualifier, parameters)
        }
    }
