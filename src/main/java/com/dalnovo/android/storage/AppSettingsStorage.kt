package com.dalnovo.android.storage

import androidx.datastore.core.DataStore
import com.dalnovo.shared.storage.appsettings.AppSettingsModel
import com.dalnovo.shared.util.ConfigBaseSettingsByJson

/**
 * The app settings; each field is read and changed through its AppSettingsModel lens.
 */
class AppSettingsStorage(
    dataStore: DataStore<AppSettingsModel>
) : ConfigBaseSettingsByJson<AppSettingsModel>(
    dataStore
)
