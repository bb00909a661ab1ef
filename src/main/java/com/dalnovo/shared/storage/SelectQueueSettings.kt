package com.dalnovo.shared.storage

import kotlinx.serialization.Serializable

/**
 * The queue last chosen when adding a download.
 */
@Serializable
data class SelectQueueSettings(
    val lastSelectedQueueId: Long = 0,
)
