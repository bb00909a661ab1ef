/*
 * produceFile callback that points the home page store at home.json in the datastore folder.
 */
package com.dalnovo.android.di

import java.io.File

class HomePageStoreFile(
    private val file: File
) : () -> File {
        /**
         * Always returns the same File given at construction, never recomputed.
         */
        override fun invoke(): File {
            return file
        }
    }
