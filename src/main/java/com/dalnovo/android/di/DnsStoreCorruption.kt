/*
 * Corruption handler of the DNS store; whatever it returns is written over the damaged file and
 * used as current settings.
 */
package com.dalnovo.android.di

import androidx.datastore.core.CorruptionException

class DnsStoreCorruption(
    private val defaultValue: Function0<Any?>,
) : Function1<CorruptionException, Any?> {
    /**
     * Ignores the CorruptionException and yields the default value instead of rethrowing.
     */
    override fun invoke(exception: CorruptionException): Any? {
        return defaultValue.invoke()
    }
}
