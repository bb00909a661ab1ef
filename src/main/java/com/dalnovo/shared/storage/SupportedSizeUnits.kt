/*
 * Chosen separately for sizes and speeds, as sizeUnit and speedUnit.
 */
package com.dalnovo.shared.storage

/**
 * How sizes and speeds are shown: in bits (Kb, Mb/s) or in bytes (KB, MB/s).
 */
enum class SupportedSizeUnits {
    BitBased,
    ByteBased,
}
