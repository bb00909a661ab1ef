/*
 * Corruption handler of the per-host settings store; an unreadable list file is overwritten with a
 * freshly built default list.
 */
package com.dalnovo.android.di

import androidx.datastore.core.CorruptionException

class PerHostSettingsStoreCorruption(
    private val defaultValue: () -> Any?
) : Function1<CorruptionException, Any?> {
        /**
         * Ignores the CorruptionException and falls back to the default value.
         */
        override fun invoke(exception: CorruptionException): Any? {
            return defaultValue()
        }
    }
