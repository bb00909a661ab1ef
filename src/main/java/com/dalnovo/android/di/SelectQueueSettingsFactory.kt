/*
 * Returns a new SelectQueueSettings made by its no-argument constructor on each invocation.
 */
package com.dalnovo.android.di

import com.dalnovo.shared.storage.SelectQueueSettings

internal object SelectQueueSettingsFactory : () -> SelectQueueSettings {
        override fun invoke(): SelectQueueSettings {
            return SelectQueueSettings()
        }
    }
