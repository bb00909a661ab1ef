/*
 * Unbound reference to the model's userAgent getter; get casts the given receiver and returns its
 * user-agent string.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object UserAgentProperty : PropertyReference1Impl(IAppSettingsModel::class.java, "userAgent", "getUserAgent()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as IAppSettingsModel).userAgent
    }
}
