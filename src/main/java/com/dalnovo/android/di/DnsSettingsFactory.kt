/*
 * Supplies a new DnsSettings from its no-argument constructor on every call.
 */
package com.dalnovo.android.di

import com.dalnovo.shared.storage.DnsSettings

internal object DnsSettingsFactory : () -> DnsSettings {
        override fun invoke(): DnsSettings {
            return DnsSettings()
        }
    }
