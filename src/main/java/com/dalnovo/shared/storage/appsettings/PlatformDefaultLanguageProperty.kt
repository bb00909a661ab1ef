/*
 * Bound reference to the language getter of one PlatformDefaultSettings instance; get takes no
 * argument and reads the value on each call.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultLanguageProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "language",
    "getLanguage()Ljava/lang/String;",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).language
}
