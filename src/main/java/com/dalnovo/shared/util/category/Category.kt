package com.dalnovo.shared.util.category

/**
 * Pairs a category's id with its name; equality compares both.
 */
data class Category(
    val id: Long,
    val name: String,
)
