/*
 * Bound property reference for deletePartialFileOnDownloadCancellation on a given
 * PlatformDefaultSettings; the constructor stores it as the receiver, and get casts it back and
 * reads the current value with no caching.
 */
package com.dalnovo.shared.storage.appsettings

import kotlin.jvm.internal.PropertyReference0Impl

internal class PlatformDefaultDeletePartialFileOnDownloadCancellationProperty(receiver: PlatformDefaultSettings) : PropertyReference0Impl(
    receiver,
    PlatformDefaultSettings::class.java,
    "deletePartialFileOnDownloadCancellation",
    "getDeletePartialFileOnDownloadCancellation()Z",
    0
) {
    override fun get() = (receiver as PlatformDefaultSettings).deletePartialFileOnDownloadCancellation
}
