/*
 * Unbound reference to trackDeletedFilesOnDisk on IAppSettingsModel; one shared object serves
 * every model, since the model arrives as the argument to get.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackDeletedFilesOnDiskProperty : PropertyReference1Impl(IAppSettingsModel::class.java, "trackDeletedFilesOnDisk", "getTrackDeletedFilesOnDisk()Z", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as IAppSettingsModel).trackDeletedFilesOnDisk
    }
}
