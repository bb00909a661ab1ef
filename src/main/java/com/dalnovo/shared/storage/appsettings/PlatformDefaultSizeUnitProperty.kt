/*
 * Bound reference to sizeUnit on the captured PlatformDefaultSettings; the signature string
 * declares a getter returning SupportedSizeUnits, and get reads it directly.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultSizeUnitProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "sizeUnit",
    "getSizeUnit()Lcom/dalnovo/shared/storage/SupportedSizeUnits;",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).sizeUnit
}
