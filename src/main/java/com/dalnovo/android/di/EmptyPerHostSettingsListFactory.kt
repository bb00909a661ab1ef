/*
 * Yields an empty per-host settings list each time this function object is invoked.
 */
package com.dalnovo.android.di

import com.dalnovo.shared.util.perhostsettings.PerHostSettingsItem

internal object EmptyPerHostSettingsListFactory : () -> List<PerHostSettingsItem> {
        override fun invoke(): List<PerHostSettingsItem> {
            return emptyList()
        }
    }
