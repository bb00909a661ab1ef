/*
 * Unbound reflective reference to the model's apiAuthEnabled getter; get casts the receiver to
 * IAppSettingsModel and returns the flag boxed.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object ApiAuthEnabledProperty : PropertyReference1Impl(IAppSettingsModel::class.java, "apiAuthEnabled", "getApiAuthEnabled()Z", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as IAppSettingsModel).apiAuthEnabled
    }
}
