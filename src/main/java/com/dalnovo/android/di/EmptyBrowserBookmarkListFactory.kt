/*
 * Produces an empty BrowserBookmark list as the default value each time it is invoked.
 */
package com.dalnovo.android.di

import com.dalnovo.android.storage.BrowserBookmark

internal object EmptyBrowserBookmarkListFactory : () -> List<BrowserBookmark> {
        override fun invoke(): List<BrowserBookmark> {
            return emptyList()
        }
    }
