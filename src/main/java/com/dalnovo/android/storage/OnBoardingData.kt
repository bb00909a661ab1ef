/*
 * Serializable onboarding progress flags, both false until set.
 */
package com.dalnovo.android.storage

import kotlinx.serialization.Serializable

@Serializable
data class OnBoardingData(
    val initialSetupPassed: Boolean = false,
    val permissionsPassedAtLeastOnce: Boolean = false,
) {
    /**
     * Gives the companion-based optics extensions a receiver.
     */
    companion object
}
