/*
 * Bound reference to ignoreSSLCertificates on the supplied PlatformDefaultSettings; get casts the
 * stored receiver back to that type and returns its current flag.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultIgnoreSSLCertificatesProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "ignoreSSLCertificates",
    "getIgnoreSSLCertificates()Z",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).ignoreSSLCertificates
}
