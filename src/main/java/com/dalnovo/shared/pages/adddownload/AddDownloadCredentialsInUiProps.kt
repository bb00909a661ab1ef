/*
 * Pairs download credentials with optional UI settings in one serializable object.
 */
package com.dalnovo.shared.pages.adddownload

import com.dalnovo.shared.util.FilenameFixer
import ir.dalrelio.downloader.downloaditem.IDownloadCredentials
import kotlinx.serialization.Serializable

@Serializable
data class AddDownloadCredentialsInUiProps(
    val credentials: IDownloadCredentials,
    val extraConfig: Configs = Configs(),
) {
    @Serializable
    data class Configs(val suggestedName: String? = null) {
        /**
         * Recomputed on each read: null when suggestedName is null, otherwise the name passed
         * through FilenameFixer.fix.
         */
        val fixedSuggestedName: String?
            get() = suggestedName?.let { FilenameFixer.fix(it) }
    }
}
