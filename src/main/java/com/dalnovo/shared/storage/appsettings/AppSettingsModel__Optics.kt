/*
 * Gives each setting in AppSettingsModel its own Arrow lens, declared as an extension property on
 * the model's companion so callers can write AppSettingsModel.theme and the like. Each lens pairs
 * a get that reads one property with a set that passes the new value to copy under the same named
 * parameter, so an update produces a model that differs only in that field. The source and target
 * types match on both sides, so each is a simple lens that works with get, set, modify and
 * composition. The lenses hold no state and need no call order.
 */
package com.dalnovo.shared.storage.appsettings

import arrow.optics.PLens
import com.dalnovo.shared.storage.SpeedLimitMode
import com.dalnovo.shared.storage.SupportedSizeUnits

/**
 * The property has a custom getter, so every access builds a new PLens. Example:
 * AppSettingsModel.theme.set(model, "dark").theme reads back "dark".
 */
val AppSettingsModel.Companion.theme
  get(): PLens<AppSettingsModel, AppSettingsModel, String, String> = PLens(
    get = { it.theme },
    set = { appSettingsModel, theme -> appSettingsModel.copy(theme = theme) }
  )

/**
 * The dark and light defaults are separate fields from theme, so setting one never changes theme
 * or the other default.
 */
val AppSettingsModel.Companion.defaultDarkTheme
  get(): PLens<AppSettingsModel, AppSettingsModel, String, String> = PLens(
    get = { it.defaultDarkTheme },
    set = { appSettingsModel, defaultDarkTheme ->
      appSettingsModel.copy(
        defaultDarkTheme = defaultDarkTheme
      )
    }
  )

val AppSettingsModel.Companion.defaultLightTheme
  get(): PLens<AppSettingsModel, AppSettingsModel, String, String> = PLens(
    get = { it.defaultLightTheme },
    set = { appSettingsModel, defaultLightTheme ->
      appSettingsModel.copy(
        defaultLightTheme = defaultLightTheme
      )
    }
  )

/**
 * The focus type is String?, so get can return null and set accepts null; the lens passes null
 * straight to copy without any fallback.
 */
val AppSettingsModel.Companion.language
  get(): PLens<AppSettingsModel, AppSettingsModel, String?, String?> = PLens(
    get = { it.language },
    set = { appSettingsModel, language -> appSettingsModel.copy(language = language) }
  )

/**
 * Handles null the same way as language: a null font goes into copy unchanged.
 */
val AppSettingsModel.Companion.font
  get(): PLens<AppSettingsModel, AppSettingsModel, String?, String?> = PLens(
    get = { it.font },
    set = { appSettingsModel, font -> appSettingsModel.copy(font = font) }
  )

/**
 * A null scale is stored as is, and the lens does no range check, so 0f or a negative value also
 * reaches copy unchanged.
 */
val AppSettingsModel.Companion.uiScale
  get(): PLens<AppSettingsModel, AppSettingsModel, Float?, Float?> = PLens(
    get = { it.uiScale },
    set = { appSettingsModel, uiScale -> appSettingsModel.copy(uiScale = uiScale) }
  )

val AppSettingsModel.Companion.showIconLabels
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.showIconLabels },
    set = { appSettingsModel, showIconLabels ->
      appSettingsModel.copy(
        showIconLabels = showIconLabels
      )
    }
  )

/**
 * Boolean lenses like this one suit modify for toggling: modify(model) { !it } on a model holding
 * true yields one holding false.
 */
val AppSettingsModel.Companion.useRelativeDateTime
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.useRelativeDateTime },
    set = { appSettingsModel, useRelativeDateTime ->
      appSettingsModel.copy(
        useRelativeDateTime = useRelativeDateTime
      )
    }
  )

/**
 * The lens enforces no bound. modify(model) { it + 1 } on a threadCount of 4 gives 5, and zero or
 * negative counts pass through as well.
 */
val AppSettingsModel.Companion.threadCount
  get(): PLens<AppSettingsModel, AppSettingsModel, Int, Int> = PLens(
    get = { it.threadCount },
    set = { appSettingsModel, threadCount ->
      appSettingsModel.copy(
        threadCount = threadCount
      )
    }
  )

/**
 * Like threadCount, any Int is accepted, so a caller that needs limits must apply them before
 * calling set.
 */
val AppSettingsModel.Companion.maxConcurrentDownloads
  get(): PLens<AppSettingsModel, AppSettingsModel, Int, Int> = PLens(
    get = { it.maxConcurrentDownloads },
    set = { appSettingsModel, maxConcurrentDownloads ->
      appSettingsModel.copy(
        maxConcurrentDownloads = maxConcurrentDownloads
      )
    }
  )

/**
 * The retry count is an unbounded Int here, so set(model, 0) stores 0.
 */
val AppSettingsModel.Companion.maxDownloadRetryCount
  get(): PLens<AppSettingsModel, AppSettingsModel, Int, Int> = PLens(
    get = { it.maxDownloadRetryCount },
    set = { appSettingsModel, maxDownloadRetryCount ->
      appSettingsModel.copy(
        maxDownloadRetryCount = maxDownloadRetryCount
      )
    }
  )

val AppSettingsModel.Companion.dynamicPartCreation
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.dynamicPartCreation },
    set = { appSettingsModel, dynamicPartCreation ->
      appSettingsModel.copy(
        dynamicPartCreation = dynamicPartCreation
      )
    }
  )

val AppSettingsModel.Companion.useServerLastModifiedTime
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.useServerLastModifiedTime },
    set = { appSettingsModel, useServerLastModifiedTime ->
      appSettingsModel.copy(
        useServerLastModifiedTime = useServerLastModifiedTime
      )
    }
  )

/**
 * The lambda parameter has the same name as the property, so the copy argument reads name = name.
 * Renaming the model field means updating the get, the set parameter and the copy argument
 * together.
 */
val AppSettingsModel.Companion.appendExtensionToIncompleteDownloads
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.appendExtensionToIncompleteDownloads },
    set = { appSettingsModel, appendExtensionToIncompleteDownloads ->
      appSettingsModel.copy(
        appendExtensionToIncompleteDownloads = appendExtensionToIncompleteDownloads
      )
    }
  )

val AppSettingsModel.Companion.useSparseFileAllocation
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.useSparseFileAllocation },
    set = { appSettingsModel, useSparseFileAllocation ->
      appSettingsModel.copy(
        useSparseFileAllocation = useSparseFileAllocation
      )
    }
  )

val AppSettingsModel.Companion.useAverageSpeed
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.useAverageSpeed },
    set = { appSettingsModel, useAverageSpeed ->
      appSettingsModel.copy(
        useAverageSpeed = useAverageSpeed
      )
    }
  )

val AppSettingsModel.Companion.showDownloadProgressDialog
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.showDownloadProgressDialog },
    set = { appSettingsModel, showDownloadProgressDialog ->
      appSettingsModel.copy(
        showDownloadProgressDialog = showDownloadProgressDialog
      )
    }
  )

val AppSettingsModel.Companion.showDownloadCompletionDialog
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.showDownloadCompletionDialog },
    set = { appSettingsModel, showDownloadCompletionDialog ->
      appSettingsModel.copy(
        showDownloadCompletionDialog = showDownloadCompletionDialog
      )
    }
  )

/**
 * Despite its name, this lens focuses on a SpeedLimitMode rather than a Boolean, so setters must
 * pass a SpeedLimitMode value.
 */
val AppSettingsModel.Companion.useSpeedLimit
  get(): PLens<AppSettingsModel, AppSettingsModel, SpeedLimitMode, SpeedLimitMode> = PLens(
    get = { it.useSpeedLimit },
    set = { appSettingsModel, useSpeedLimit -> appSettingsModel.copy(useSpeedLimit = useSpeedLimit) }
  )

/**
 * speedLimit is a separate Long field from useSpeedLimit. Setting one leaves the other unchanged,
 * so changing both takes two set calls applied in turn.
 */
val AppSettingsModel.Companion.speedLimit
  get(): PLens<AppSettingsModel, AppSettingsModel, Long, Long> = PLens(
    get = { it.speedLimit },
    set = { appSettingsModel, speedLimit -> appSettingsModel.copy(speedLimit = speedLimit) }
  )

/**
 * A Long with no validation, so set(model, 0L) stores 0.
 */
val AppSettingsModel.Companion.minPartSize
  get(): PLens<AppSettingsModel, AppSettingsModel, Long, Long> = PLens(
    get = { it.minPartSize },
    set = { appSettingsModel, minPartSize -> appSettingsModel.copy(minPartSize = minPartSize) }
  )

val AppSettingsModel.Companion.autoStartOnBoot
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.autoStartOnBoot },
    set = { appSettingsModel, autoStartOnBoot ->
      appSettingsModel.copy(
        autoStartOnBoot = autoStartOnBoot
      )
    }
  )

/**
 * This Boolean is separate from the three String sound fields below, and setting it leaves those
 * strings untouched.
 */
val AppSettingsModel.Companion.notificationSound
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.notificationSound },
    set = { appSettingsModel, notificationSound ->
      appSettingsModel.copy(
        notificationSound = notificationSound
      )
    }
  )

/**
 * The general, error and success sounds are independent String fields, so a lens on one leaves the
 * other two at their prior values.
 */
val AppSettingsModel.Companion.generalNotificationSound
  get(): PLens<AppSettingsModel, AppSettingsModel, String, String> = PLens(
    get = { it.generalNotificationSound },
    set = { appSettingsModel, generalNotificationSound ->
      appSettingsModel.copy(
        generalNotificationSound = generalNotificationSound
      )
    }
  )

val AppSettingsModel.Companion.errorNotificationSound
  get(): PLens<AppSettingsModel, AppSettingsModel, String, String> = PLens(
    get = { it.errorNotificationSound },
    set = { appSettingsModel, errorNotificationSound ->
      appSettingsModel.copy(
        errorNotificationSound = errorNotificationSound
      )
    }
  )

val AppSettingsModel.Companion.successNotificationSound
  get(): PLens<AppSettingsModel, AppSettingsModel, String, String> = PLens(
    get = { it.successNotificationSound },
    set = { appSettingsModel, successNotificationSound ->
      appSettingsModel.copy(
        successNotificationSound = successNotificationSound
      )
    }
  )

/**
 * The folder is stored as a plain String, and the lens does not check the path.
 */
val AppSettingsModel.Companion.defaultDownloadFolder
  get(): PLens<AppSettingsModel, AppSettingsModel, String, String> = PLens(
    get = { it.defaultDownloadFolder },
    set = { appSettingsModel, defaultDownloadFolder ->
      appSettingsModel.copy(
        defaultDownloadFolder = defaultDownloadFolder
      )
    }
  )

/**
 * apiEnabled, apiPort, apiAuthKey and apiAuthEnabled are four separate fields, so each lens
 * changes only its own field.
 */
val AppSettingsModel.Companion.apiEnabled
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.apiEnabled },
    set = { appSettingsModel, apiEnabled -> appSettingsModel.copy(apiEnabled = apiEnabled) }
  )

/**
 * The port is an unchecked Int, so a value such as 70000 passes through set unchanged.
 */
val AppSettingsModel.Companion.apiPort
  get(): PLens<AppSettingsModel, AppSettingsModel, Int, Int> = PLens(
    get = { it.apiPort },
    set = { appSettingsModel, apiPort -> appSettingsModel.copy(apiPort = apiPort) }
  )

/**
 * The key goes to copy exactly as given, and get returns the stored String.
 */
val AppSettingsModel.Companion.apiAuthKey
  get(): PLens<AppSettingsModel, AppSettingsModel, String, String> = PLens(
    get = { it.apiAuthKey },
    set = { appSettingsModel, apiAuthKey -> appSettingsModel.copy(apiAuthKey = apiAuthKey) }
  )

val AppSettingsModel.Companion.apiAuthEnabled
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.apiAuthEnabled },
    set = { appSettingsModel, apiAuthEnabled ->
      appSettingsModel.copy(
        apiAuthEnabled = apiAuthEnabled
      )
    }
  )

val AppSettingsModel.Companion.trackDeletedFilesOnDisk
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.trackDeletedFilesOnDisk },
    set = { appSettingsModel, trackDeletedFilesOnDisk ->
      appSettingsModel.copy(
        trackDeletedFilesOnDisk = trackDeletedFilesOnDisk
      )
    }
  )

val AppSettingsModel.Companion.deletePartialFileOnDownloadCancellation
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.deletePartialFileOnDownloadCancellation },
    set = { appSettingsModel, deletePartialFileOnDownloadCancellation ->
      appSettingsModel.copy(
        deletePartialFileOnDownloadCancellation = deletePartialFileOnDownloadCancellation
      )
    }
  )

/**
 * sizeUnit and speedUnit share the type SupportedSizeUnits, so the compiler cannot catch one of
 * these lenses being used where the other was meant.
 */
val AppSettingsModel.Companion.sizeUnit
  get(): PLens<AppSettingsModel, AppSettingsModel, SupportedSizeUnits, SupportedSizeUnits> = PLens(
    get = { it.sizeUnit },
    set = { appSettingsModel, sizeUnit -> appSettingsModel.copy(sizeUnit = sizeUnit) }
  )

/**
 * This lens is independent of sizeUnit, so set here leaves sizeUnit at its prior value.
 */
val AppSettingsModel.Companion.speedUnit
  get(): PLens<AppSettingsModel, AppSettingsModel, SupportedSizeUnits, SupportedSizeUnits> = PLens(
    get = { it.speedUnit },
    set = { appSettingsModel, speedUnit -> appSettingsModel.copy(speedUnit = speedUnit) }
  )

/**
 * The value goes through copy like the other Boolean fields; the lens itself does not act on it.
 */
val AppSettingsModel.Companion.ignoreSSLCertificates
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.ignoreSSLCertificates },
    set = { appSettingsModel, ignoreSSLCertificates ->
      appSettingsModel.copy(
        ignoreSSLCertificates = ignoreSSLCertificates
      )
    }
  )

val AppSettingsModel.Companion.useCategoryByDefault
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.useCategoryByDefault },
    set = { appSettingsModel, useCategoryByDefault ->
      appSettingsModel.copy(
        useCategoryByDefault = useCategoryByDefault
      )
    }
  )

/**
 * The user agent String is passed to copy as given, with no formatting or checks.
 */
val AppSettingsModel.Companion.userAgent
  get(): PLens<AppSettingsModel, AppSettingsModel, String, String> = PLens(
    get = { it.userAgent },
    set = { appSettingsModel, userAgent -> appSettingsModel.copy(userAgent = userAgent) }
  )

/**
 * A field added to AppSettingsModel needs a matching lens in this list before it can be reached as
 * AppSettingsModel.<name>.
 */
val AppSettingsModel.Companion.browserIconInLauncher
  get(): PLens<AppSettingsModel, AppSettingsModel, Boolean, Boolean> = PLens(
    get = { it.browserIconInLauncher },
    set = { appSettingsModel, browserIconInLauncher ->
      appSettingsModel.copy(
        browserIconInLauncher = browserIconInLauncher
      )
    }
  )
