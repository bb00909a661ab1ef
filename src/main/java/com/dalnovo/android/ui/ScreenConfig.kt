/*
 * Lists the screen destinations as a sealed, @Serializable hierarchy, so kotlinx.serialization can
 * encode and decode each destination along with its arguments. Destinations without arguments are
 * data objects; destinations with arguments are data classes.
 */
package com.dalnovo.android.ui

import com.dalnovo.android.pages.checksum.AndroidFileChecksumComponent
import com.dalnovo.android.pages.perhostsettings.AndroidPerHostSettingsComponent
import kotlinx.serialization.Serializable

@Serializable
sealed interface ScreenConfig {
    @Serializable
    data object Home : ScreenConfig

    @Serializable
    data object InitialSetup : ScreenConfig

    /**
     * As a data class, two Permissions values with different flags are not equal.
     */
    @Serializable
    data class Permissions(val openHomeAfterFinish: Boolean) : ScreenConfig

    @Serializable
    data object Settings : ScreenConfig

    @Serializable
    data object About : ScreenConfig

    @Serializable
    data object Translators : ScreenConfig

    @Serializable
    data object OpenSourceThirdPartyLibraries : ScreenConfig

    /**
     * The plugin requires the wrapped Config to be serializable too.
     */
    @Serializable
    data class FileChecksum(val config: AndroidFileChecksumComponent.Config) : ScreenConfig

    @Serializable
    data class PerHostSettings(val config: AndroidPerHostSettingsComponent.Config) : ScreenConfig
}
