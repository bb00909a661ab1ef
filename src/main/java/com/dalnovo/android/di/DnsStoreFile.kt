/*
 * produceFile callback that points the DNS settings store at dns.json.
 */
package com.dalnovo.android.di

import java.io.File

class DnsStoreFile(
    private val file: File,
) : Function0<File> {
    /**
     * Always hands back the constructor's File; no path is computed here.
     */
    override fun invoke(): File {
        return file
    }
}
