/*
 * The three stored states of the speed limit setting, held in useSpeedLimit.
 */
package com.dalnovo.shared.storage

enum class SpeedLimitMode {
    Disabled,
    Enabled,
    EnabledWhenBusy,
}
