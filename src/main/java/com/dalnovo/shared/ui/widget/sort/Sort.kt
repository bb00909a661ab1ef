package com.dalnovo.shared.ui.widget.sort

import kotlinx.serialization.Serializable

/**
 * What a list is sorted by.
 */
@Serializable
data class Sort<T>(val cell: T)
