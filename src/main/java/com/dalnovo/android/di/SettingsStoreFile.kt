/*
 * produceFile callback pointing the settings DataStore at settings.json in the datastore folder.
 */
package com.dalnovo.android.di

import java.io.File

class SettingsStoreFile(
    private val file: File,
) : Function0<File> {
    /**
     * Returns the injected File unchanged, the same instance on each call.
     */
    override fun invoke(): File {
        return file
    }
}
