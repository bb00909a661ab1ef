/*
 * The read-only shape of every app setting. AppSettingsModel implements it one field for one
 * field, and PlatformDefaultSettings uses the same names for its defaults. A setting added here
 * must also be added to the model, or the model no longer compiles.
 */
package com.dalnovo.shared.storage.appsettings

import com.dalnovo.shared.storage.SpeedLimitMode
import com.dalnovo.shared.storage.SupportedSizeUnits

/**
 * The read-only view of the app settings; the settings schema keys its fields by these properties.
 */
interface IAppSettingsModel {
    val theme: String
    val defaultDarkTheme: String
    val defaultLightTheme: String
    /**
     * Null is allowed here and is the platform default.
     */
    val language: String?
    val font: String?
    val uiScale: Float?
    val showIconLabels: Boolean
    val useRelativeDateTime: Boolean
    val threadCount: Int
    val maxConcurrentDownloads: Int
    val maxDownloadRetryCount: Int
    val dynamicPartCreation: Boolean
    val useServerLastModifiedTime: Boolean
    val appendExtensionToIncompleteDownloads: Boolean
    val useSparseFileAllocation: Boolean
    val useAverageSpeed: Boolean
    val showDownloadProgressDialog: Boolean
    val showDownloadCompletionDialog: Boolean
    /**
     * Pairs with speedLimit, which has an effect only as far as this mode allows.
     */
    val useSpeedLimit: SpeedLimitMode
    val speedLimit: Long
    val minPartSize: Long
    val autoStartOnBoot: Boolean
    val notificationSound: Boolean
    val generalNotificationSound: String
    val errorNotificationSound: String
    val successNotificationSound: String
    val defaultDownloadFolder: String
    val apiEnabled: Boolean
    val apiPort: Int
    val apiAuthKey: String
    val apiAuthEnabled: Boolean
    val trackDeletedFilesOnDisk: Boolean
    val deletePartialFileOnDownloadCancellation: Boolean
    /**
     * Sizes and speeds each have their own unit, so one can be in bits while the other is in
     * bytes.
     */
    val sizeUnit: SupportedSizeUnits
    val speedUnit: SupportedSizeUnits
    val ignoreSSLCertificates: Boolean
    val useCategoryByDefault: Boolean
    val userAgent: String
    val browserIconInLauncher: Boolean
}
