/*
 * The concrete, serializable record of every app setting. It implements IAppSettingsModel field
 * for field, so code that only reads settings can take the interface. The constructor sets no
 * defaults, so every field must come from stored data or from the schema that builds it. Being a
 * data class, it is changed by copy, and equality compares every field. A new setting must be
 * added here and to the interface together, because each field is an override. language, font and
 * uiScale may be null; every other field always has a value.
 */
package com.dalnovo.shared.storage.appsettings

import com.dalnovo.shared.storage.SpeedLimitMode
import com.dalnovo.shared.storage.SupportedSizeUnits
import kotlinx.serialization.Serializable

/**
 * Built by SettingsTypeSafeSchema, which gives each missing field its default.
 */
@Serializable
data class AppSettingsModel(
    override val theme: String,
    override val defaultDarkTheme: String,
    override val defaultLightTheme: String,
    override val language: String?,
    override val font: String?,
    override val uiScale: Float?,
    override val showIconLabels: Boolean,
    override val useRelativeDateTime: Boolean,
    override val threadCount: Int,
    override val maxConcurrentDownloads: Int,
    override val maxDownloadRetryCount: Int,
    override val dynamicPartCreation: Boolean,
    override val useServerLastModifiedTime: Boolean,
    override val appendExtensionToIncompleteDownloads: Boolean,
    override val useSparseFileAllocation: Boolean,
    override val useAverageSpeed: Boolean,
    override val showDownloadProgressDialog: Boolean,
    override val showDownloadCompletionDialog: Boolean,
    override val useSpeedLimit: SpeedLimitMode,
    override val speedLimit: Long,
    override val minPartSize: Long,
    override val autoStartOnBoot: Boolean,
    override val notificationSound: Boolean,
    override val generalNotificationSound: String,
    override val errorNotificationSound: String,
    override val successNotificationSound: String,
    override val defaultDownloadFolder: String,
    override val apiEnabled: Boolean,
    override val apiPort: Int,
    override val apiAuthKey: String,
    override val apiAuthEnabled: Boolean,
    override val trackDeletedFilesOnDisk: Boolean,
    override val deletePartialFileOnDownloadCancellation: Boolean,
    override val sizeUnit: SupportedSizeUnits,
    override val speedUnit: SupportedSizeUnits,
    override val ignoreSSLCertificates: Boolean,
    override val useCategoryByDefault: Boolean,
    override val userAgent: String,
    override val browserIconInLauncher: Boolean,
) : IAppSettingsModel {
    // The companion is empty on purpose: extensions declared on AppSettingsModel.Companion can be
    // called as AppSettingsModel.name(), which keeps helpers beside the model without changing
    // this class.
    companion object
}
