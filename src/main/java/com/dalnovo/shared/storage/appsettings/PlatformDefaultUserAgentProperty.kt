/*
 * Bound reference to userAgent on the captured PlatformDefaultSettings; get returns the current
 * string from that instance every time it is called.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultUserAgentProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "userAgent",
    "getUserAgent()Ljava/lang/String;",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).userAgent
}
