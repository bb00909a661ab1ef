/*
 * Supplies the DNS store's starting value and the value its corruption handler restores.
 */
package com.dalnovo.android.di

class DnsStoreDefault(
    private val defaultValue: Function0<Any?>,
) : Function0<Any?> {
    /**
     * Delegates to defaultValue on every call; nothing is cached here.
     */
    override fun invoke(): Any? {
        return defaultValue.invoke()
    }
}
