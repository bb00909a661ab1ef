/*
 * produceFile callback pointing the last-download-locations store at last_download_locations.json.
 */
package com.dalnovo.android.di

import java.io.File

/**
 * Returns the same File on every call and never creates or checks it.
 */
class LastDownloadLocationsStoreFile(
    private val file: File,
) : Function0<File> {
    override fun invoke(): File {
        return file
    }
}
