/*
 * Resolves a DownloaderRegistry from a Koin scope each time it is invoked, so it can serve
 * wherever a zero-argument factory is expected.
 */
package com.dalnovo.android.di

import ir.dalrelio.downloader.DownloaderRegistry

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class DownloaderRegistryProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<DownloaderRegistry> {
    override fun invoke(): DownloaderRegistry {
        // A lookup runs on every invocation, forwarding the stored qualifier and parameters as
        // given.
        return scope.get(
            clazz = DownloaderRegistry::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
