/*
 * Fixed defaults for the settings that differ by platform. Each field has the same name and type
 * as its counterpart in IAppSettingsModel, so it can fill that setting when it is missing.
 */
package com.dalnovo.shared.storage.appsettings

import com.dalnovo.shared.storage.SupportedSizeUnits

/**
 * The defaults that depend on the platform; these are Android's.
 */
class PlatformDefaultSettings {
    val apiAuthEnabled: Boolean = false
    val apiAuthKey: String = ""
    val defaultLightTheme: String = "light"
    val deletePartialFileOnDownloadCancellation: Boolean = true
    val ignoreSSLCertificates: Boolean = false
    /**
     * Null leaves the language unset rather than naming one.
     */
    val language: String? = null
    /**
     * Both default to bytes, so sizes read as KB and speeds as KB/s.
     */
    val sizeUnit: SupportedSizeUnits = SupportedSizeUnits.ByteBased
    val speedUnit: SupportedSizeUnits = SupportedSizeUnits.ByteBased
    val trackDeletedFilesOnDisk: Boolean = false
    val useCategoryByDefault: Boolean = false
    val userAgent: String = "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36"
}
