/*
 * Bound reference to the apiAuthKey getter: the PlatformDefaultSettings passed in is stored as the
 * receiver, and get reads it on each call.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultApiAuthKeyProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "apiAuthKey",
    "getApiAuthKey()Ljava/lang/String;",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).apiAuthKey
}
