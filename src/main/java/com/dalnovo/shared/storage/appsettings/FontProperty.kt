/*
 * Unbound reference to the model's font getter; get casts the receiver and, being typed Any?, may
 * return null.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object FontProperty : PropertyReference1Impl(IAppSettingsModel::class.java, "font", "getFont()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as IAppSettingsModel).font
    }
}
