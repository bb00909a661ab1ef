/*
 * Builds a new default-constructed HomePageStateToPersist on every call.
 */
package com.dalnovo.android.di

import com.dalnovo.android.pages.home.HomePageStateToPersist

internal object HomePageStateToPersistFactory : () -> HomePageStateToPersist {
        override fun invoke(): HomePageStateToPersist {
            return HomePageStateToPersist()
        }
    }
