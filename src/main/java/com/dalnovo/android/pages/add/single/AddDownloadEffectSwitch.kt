/*
 * Maps an add-download effect to a case number that a when can branch on: 0 for Effects.Common, 1
 * for Effects.Platform, and negative results for null or no match. A startCase of 1 begins the
 * search after case 0, so the same object can be tested again against the later cases only.
 */
package com.dalnovo.android.pages.add.single

import com.dalnovo.shared.pages.adddownload.single.BaseAddSingleDownloadComponent
import java.util.Objects

/**
 * The private constructor leaves the static switchDispatch as the only entry point.
 */
class AddDownloadEffectSwitch private constructor() {
    companion object {
        /**
         * Type switch over the add-download effects, starting at case [startCase].
         * Returns -1 for null, -2 when no case from [startCase] on matches.
         */
        @JvmStatic
        fun switchDispatch(obj: Any?, startCase: Int): Int {
            // Any startCase outside 0..2 throws IndexOutOfBoundsException before the null check. A
            // startCase of 2 passes the check but never matches.
            Objects.checkIndex(startCase, 3)
            if (obj == null) {
                return -1
            }
            if (startCase == 0) {
                if (obj is BaseAddSingleDownloadComponent.Effects.Common) {
                    return 0
                }
            } else {
                // Case 1 skips the Common test and checks only Platform.
                if (startCase != 1) {
                    return -2
                }
            }
            // case 0 that didn't match Common goes on to the Platform case
            if (obj !is BaseAddSingleDownloadComponent.Effects.Platform) {
                return -2
            }
            return 1
        }
    }
}
