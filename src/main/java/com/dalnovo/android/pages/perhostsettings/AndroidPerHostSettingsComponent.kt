/*
 * Holds only a serializable, field-less Config object nested in the class.
 */
package com.dalnovo.android.pages.perhostsettings

import kotlinx.serialization.Serializable

class AndroidPerHostSettingsComponent {
    @Serializable
    data object Config
}
