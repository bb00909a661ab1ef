package com.dalnovo.android.pages.browser.bookmark

import com.dalnovo.android.storage.BrowserBookmark

/**
 * The bookmark the edit sheet starts from; in edit mode saving replaces it.
 */
data class EditBookmarkState(
    val initialValue: BrowserBookmark,
    val editMode: Boolean,
)
