/*
 * Bound reference to useCategoryByDefault on one PlatformDefaultSettings instance; since the
 * receiver is fixed, get takes no argument and reads it live.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultUseCategoryByDefaultProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "useCategoryByDefault",
    "getUseCategoryByDefault()Z",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).useCategoryByDefault
}
