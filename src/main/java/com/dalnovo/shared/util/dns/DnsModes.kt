/*
 * The DNS modes that can be stored; System is the only one.
 */
package com.dalnovo.shared.util.dns

import kotlinx.serialization.Serializable

@Serializable
enum class DnsModes {
    System,
}
