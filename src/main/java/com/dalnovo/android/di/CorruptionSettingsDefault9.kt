package com.dalnovo.android.di

import androidx.datastore.core.CorruptionException

import ir.dalrelio.util.config.datastore.SettingsTypeSafeSchema

class CorruptionSettingsDefault9(private val schema: SettingsTypeSafeSchema) : Function1<CorruptionException, Any?> {
    /**
     * Returns schema.defaultSettings whatever the exception says; the cause is discarded.
     */
    override fun invoke(p1: CorruptionException): Any? {
        return schema.defaultSettings;
    }
}
