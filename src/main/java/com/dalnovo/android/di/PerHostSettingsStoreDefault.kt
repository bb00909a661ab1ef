/*
 * Starting value of the per-host settings store, and also what its corruption handler writes back.
 */
package com.dalnovo.android.di

class PerHostSettingsStoreDefault(
    private val defaultValue: () -> Any?
) : () -> Any? {
        /**
         * Calls defaultValue on every invoke; the result is never cached.
         */
        override fun invoke(): Any? {
            return defaultValue()
        }
    }
