/*
 * Unbound reference to useCategoryByDefault; get casts its argument to IAppSettingsModel and
 * returns the flag as a boxed Boolean.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object UseCategoryByDefaultProperty : PropertyReference1Impl(IAppSettingsModel::class.java, "useCategoryByDefault", "getUseCategoryByDefault()Z", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as IAppSettingsModel).useCategoryByDefault
    }
}
