/*
 * Holds only a serializable, field-less Config object nested in the class.
 */
package com.dalnovo.android.pages.checksum

import kotlinx.serialization.Serializable

class AndroidFileChecksumComponent {
    @Serializable
    data object Config
}
