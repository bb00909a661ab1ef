/*
 * Unbound reference to the model's sizeUnit getter; get casts whatever receiver it is given to
 * IAppSettingsModel and returns its SupportedSizeUnits value.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object SizeUnitProperty : PropertyReference1Impl(IAppSettingsModel::class.java, "sizeUnit", "getSizeUnit()Lcom/dalnovo/shared/storage/SupportedSizeUnits;", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as IAppSettingsModel).sizeUnit
    }
}
