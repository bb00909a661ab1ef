/*
 * Forwards each call to default() on the ProxyData companion passed into the constructor.
 */
package com.dalnovo.android.di

import com.dalnovo.shared.util.proxy.ProxyData

internal class ProxyDataDefaultFactory(
    private val receiver: ProxyData.Companion
) : () -> ProxyData {
        override fun invoke(): ProxyData {
            return receiver.default()
        }
    }
