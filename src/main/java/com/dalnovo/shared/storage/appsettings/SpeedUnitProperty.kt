/*
 * Unbound reference to the model's speedUnit getter, typed SupportedSizeUnits; get needs an
 * IAppSettingsModel receiver, otherwise the cast throws ClassCastException.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object SpeedUnitProperty : PropertyReference1Impl(IAppSettingsModel::class.java, "speedUnit", "getSpeedUnit()Lcom/dalnovo/shared/storage/SupportedSizeUnits;", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as IAppSettingsModel).speedUnit
    }
}
