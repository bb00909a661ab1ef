package com.dalnovo.android.storage

import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Traversal

/**
 * Set returns a copy with only this flag changed; the other flag and the original object are left
 * as they were.
 */
fun OnBoardingData.Companion.getInitialSetupPassed(): Lens<com.dalnovo.android.storage.OnBoardingData, kotlin.Boolean> = Lens(
    get = {
         it.initialSetupPassed
     },
    set = { obj, value -> 
        obj.copy(
            initialSetupPassed = value
        ) 
    }
)

/**
 * Same as above, but for permissionsPassedAtLeastOnce.
 */
fun OnBoardingData.Companion.getPermissionsPassedAtLeastOnce(): Lens<com.dalnovo.android.storage.OnBoardingData, kotlin.Boolean> = Lens(
    get = {
         it.permissionsPassedAtLeastOnce
     },
    set = { obj, value -> 
        obj.copy(
            permissionsPassedAtLeastOnce = value
        ) 
    }
)

/**
 * These overloads extend an optic that already reaches OnBoardingData down to one flag, and keep
 * its kind, so a Lens chain stays a Lens.
 */
fun <__S> Optional<__S, com.dalnovo.android.storage.OnBoardingData>.getInitialSetupPassed(): Optional<__S, kotlin.Boolean> = this + OnBoardingData.getInitialSetupPassed()

fun <__S> Traversal<__S, com.dalnovo.android.storage.OnBoardingData>.getInitialSetupPassed(): Traversal<__S, kotlin.Boolean> = this + OnBoardingData.getInitialSetupPassed()

fun <__S> Lens<__S, com.dalnovo.android.storage.OnBoardingData>.getInitialSetupPassed(): Lens<__S, kotlin.Boolean> = this + OnBoardingData.getInitialSetupPassed()

fun <__S> Optional<__S, com.dalnovo.android.storage.OnBoardingData>.getPermissionsPassedAtLeastOnce(): Optional<__S, kotlin.Boolean> = this + OnBoardingData.getPermissionsPassedAtLeastOnce()

fun <__S> Traversal<__S, com.dalnovo.android.storage.OnBoardingData>.getPermissionsPassedAtLeastOnce(): Traversal<__S, kotlin.Boolean> = this + OnBoardingData.getPermissionsPassedAtLeastOnce()

fun <__S> Lens<__S, com.dalnovo.android.storage.OnBoardingData>.getPermissionsPassedAtLeastOnce(): Lens<__S, kotlin.Boolean> = this + OnBoardingData.getPermissionsPassedAtLeastOnce()
