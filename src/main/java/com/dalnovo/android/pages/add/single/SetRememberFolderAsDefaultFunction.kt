package com.dalnovo.android.pages.add.single

/**
 * Exposes setRememberFolderAsDefault on the component as a (Boolean) -> Unit function value.
 */
internal class SetRememberFolderAsDefaultFunction(
    private val downloadComponent: AndroidAddSingleDownloadComponent
): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        downloadComponent.setRememberFolderAsDefault(p1)
    }

}
