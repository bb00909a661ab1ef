/*
 * Bound reference to trackDeletedFilesOnDisk on the PlatformDefaultSettings given to the
 * constructor; get casts the stored receiver and returns the current flag.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultTrackDeletedFilesOnDiskProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "trackDeletedFilesOnDisk",
    "getTrackDeletedFilesOnDisk()Z",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).trackDeletedFilesOnDisk
}
