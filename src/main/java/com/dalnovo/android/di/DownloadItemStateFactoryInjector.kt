/*
 * Given to DownloadMonitor in place of the factory, so the lookup waits until the monitor calls
 * it. With appModule's null qualifier and parameters, every call yields the single
 * DownloadItemStateFactory.
 */
package com.dalnovo.android.di

import ir.dalrelio.downloader.monitor.DownloadItemStateFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Defers the Koin lookup until invoked; each call asks the scope for DownloadItemStateFactory with
 * the stored qualifier and parameters.
 */
class DownloadItemStateFactoryInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DownloadItemStateFactory {
        override fun invoke(): DownloadItemStateFactory {
            return scope.get(DownloadItemStateFactory::class, qualifier, parameters)
        }
    }
