/*
 * Corruption handler of the settings store; any unreadable settings file is overwritten with the
 * same defaults the store starts from.
 */
package com.dalnovo.android.di

import androidx.datastore.core.CorruptionException

import ir.dalrelio.util.config.datastore.SettingsTypeSafeSchema

class SettingsStoreCorruption(private val schema: SettingsTypeSafeSchema) : Function1<CorruptionException, Any?> {
    /**
     * Returns schema.defaultSettings whatever the exception says; the cause is discarded.
     */
    override fun invoke(exception: CorruptionException): Any? {
        return schema.defaultSettings
    }
}
