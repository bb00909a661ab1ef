/*
 * Pairs a bookmark's URL with its title as a serializable value.
 */
package com.dalnovo.android.storage

import kotlinx.serialization.Serializable

/**
 * Two bookmarks are equal only when both url and title match.
 */
@Serializable
data class BrowserBookmark(
    val url: String,
    val title: String,
)
