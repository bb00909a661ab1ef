/*
 * Exposes the download component's remember-folder-as-default setter as a (Boolean) -> Unit
 * callback, passing each flag straight through.
 */
package com.dalnovo.android.pages.add.single

internal class SetRememberFolderAsDefaultFunction(
    private val downloadComponent: AndroidAddSingleDownloadComponent
): (Boolean) -> Unit {
    override fun invoke(rememberAsDefault: Boolean) {
        downloadComponent.setRememberFolderAsDefault(rememberAsDefault)
    }

}
