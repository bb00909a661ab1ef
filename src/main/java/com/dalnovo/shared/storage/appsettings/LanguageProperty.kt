/*
 * Unbound reference to the model's language getter, read by passing a model to get; the result
 * type allows null.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object LanguageProperty : PropertyReference1Impl(IAppSettingsModel::class.java, "language", "getLanguage()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as IAppSettingsModel).language
    }
}
