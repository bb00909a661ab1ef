/*
 * Defines lenses that read and replace each OnBoardingData flag, and extensions that extend a
 * larger optic down to either flag. Each field lens gets the flag directly and sets it through
 * copy(), so the original object is never changed. Each composing extension joins the outer optic
 * to the field lens with +, and the result keeps the outer optic's kind.
 */
package com.dalnovo.android.storage

import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Traversal

/**
 * get() builds a new Lens on every access; for example, setting true on a default instance returns
 * a copy with initialSetupPassed true and permissionsPassedAtLeastOnce still false.
 */
val OnBoardingData.Companion.initialSetupPassed: Lens<com.dalnovo.android.storage.OnBoardingData, kotlin.Boolean> get() = Lens(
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
 * Same pattern as initialSetupPassed, but for the other flag; copy() keeps initialSetupPassed
 * unchanged.
 */
val OnBoardingData.Companion.permissionsPassedAtLeastOnce: Lens<com.dalnovo.android.storage.OnBoardingData, kotlin.Boolean> get() = Lens(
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
 * An Optional focus stays optional after composition, so the flag is reached only when the outer
 * optic finds an OnBoardingData.
 */
val <__S> Optional<__S, com.dalnovo.android.storage.OnBoardingData>.initialSetupPassed: Optional<__S, kotlin.Boolean> get() = this + OnBoardingData.initialSetupPassed

/**
 * With a Traversal, the flag is read or set in every OnBoardingData the traversal visits.
 */
val <__S> Traversal<__S, com.dalnovo.android.storage.OnBoardingData>.initialSetupPassed: Traversal<__S, kotlin.Boolean> get() = this + OnBoardingData.initialSetupPassed

/**
 * Composing two lenses gives a lens, so the flag is always present in __S.
 */
val <__S> Lens<__S, com.dalnovo.android.storage.OnBoardingData>.initialSetupPassed: Lens<__S, kotlin.Boolean> get() = this + OnBoardingData.initialSetupPassed

val <__S> Optional<__S, com.dalnovo.android.storage.OnBoardingData>.permissionsPassedAtLeastOnce: Optional<__S, kotlin.Boolean> get() = this + OnBoardingData.permissionsPassedAtLeastOnce

val <__S> Traversal<__S, com.dalnovo.android.storage.OnBoardingData>.permissionsPassedAtLeastOnce: Traversal<__S, kotlin.Boolean> get() = this + OnBoardingData.permissionsPassedAtLeastOnce

val <__S> Lens<__S, com.dalnovo.android.storage.OnBoardingData>.permissionsPassedAtLeastOnce: Lens<__S, kotlin.Boolean> get() = this + OnBoardingData.permissionsPassedAtLeastOnce
