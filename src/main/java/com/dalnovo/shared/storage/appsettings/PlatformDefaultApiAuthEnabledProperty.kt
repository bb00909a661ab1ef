/*
 * Bound reference to apiAuthEnabled of one PlatformDefaultSettings instance, fixed at
 * construction, so get needs no argument and reads that instance.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultApiAuthEnabledProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "apiAuthEnabled",
    "getApiAuthEnabled()Z",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).apiAuthEnabled
}
