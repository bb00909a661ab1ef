/*
 * Bound reference to speedUnit of a captured PlatformDefaultSettings; its getter signature names
 * SupportedSizeUnits, the same enum as sizeUnit, so both share one type.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultSpeedUnitProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "speedUnit",
    "getSpeedUnit()Lcom/dalnovo/shared/storage/SupportedSizeUnits;",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).speedUnit
}
