/*
 * Starts Koin once per process with appModule, using this Application as the Context for its files
 * and folders.
 */
package com.dalnovo.android

import android.app.Application
import com.dalnovo.android.di.appModule
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(appModule(this@App))
        }
    }
}
