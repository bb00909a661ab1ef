/*
 * Bound reference whose reflective name is defaultLightTheme; get reads that property from the
 * PlatformDefaultSettings captured at construction and returns a String.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultLightThemeProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "defaultLightTheme",
    "getDefaultLightTheme()Ljava/lang/String;",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).defaultLightTheme
}
