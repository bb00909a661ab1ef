package com.dalnovo.android.pages.add.single

import com.dalnovo.shared.pages.adddownload.single.BaseAddSingleDownloadComponent
import java.util.Objects

class ExternalSyntheticBackport0 private constructor() {
    companion object {
        /**
         * Type switch over the add-download effects, starting at case [i].
         * Returns -1 for null, -2 when no case from [i] on matches.
         */
        @JvmStatic
        fun switchDispatch(obj: Any?, i: Int): Int {
            // Any i outside 0..2 throws IndexOutOfBoundsException before the null check. An i of 2
            // passes the check but never matches.
            Objects.checkIndex(i, 3)
            if (obj == null) {
                return -1
            }
            if (i == 0) {
                if (obj is BaseAddSingleDownloadComponent.Effects.Common) {
                    return 0
                }
            } else {
                // Case 1 skips the Common test and checks only Platform.
                if (i != 1) {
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
