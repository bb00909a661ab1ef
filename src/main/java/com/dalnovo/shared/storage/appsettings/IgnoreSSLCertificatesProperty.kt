/*
 * Unbound reference to the ignoreSSLCertificates getter of IAppSettingsModel; get takes the model
 * as its argument, casts it and returns the flag.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object IgnoreSSLCertificatesProperty : PropertyReference1Impl(IAppSettingsModel::class.java, "ignoreSSLCertificates", "getIgnoreSSLCertificates()Z", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as IAppSettingsModel).ignoreSSLCertificates
    }
}
