/*
 * Exposes the download component's location removal as a (String) -> Unit callback, passing each
 * location through unchanged.
 */
package com.dalnovo.android.pages.add.single

internal class RemoveFromLastDownloadLocationFunction(
    private val downloadComponent: AndroidAddSingleDownloadComponent
): (String) -> Unit {
    override fun invoke(location: String) {
        downloadComponent.removeFromLastDownloadLocation(location)
    }

}
