package com.dalnovo.android.di

import androidx.datastore.core.CorruptionException

class CorruptionDefaultHandler8(
    private val defaultValue: Function0<Any?>,
) : Function1<CorruptionException, Any?> {
    /**
     * Ignores the CorruptionException and yields the default value instead of rethrowing.
     */
    override fun invoke(p1: CorruptionException): Any? {
        return defaultValue.invoke();
    }
}
