/*
 * Unbound property reference for deletePartialFileOnDownloadCancellation: callers pass a settings
 * model to get, which casts it and returns the flag, and a receiver of another type throws
 * ClassCastException.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object DeletePartialFileOnDownloadCancellationProperty : PropertyReference1Impl(IAppSettingsModel::class.java, "deletePartialFileOnDownloadCancellation", "getDeletePartialFileOnDownloadCancellation()Z", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as IAppSettingsModel).deletePartialFileOnDownloadCancellation
    }
}
