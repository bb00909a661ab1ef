/*
 * Creates new OnBoardingData from its no-argument constructor each time it runs.
 */
package com.dalnovo.android.di

import com.dalnovo.android.storage.OnBoardingData

internal object OnBoardingDataFactory : () -> OnBoardingData {
        override fun invoke(): OnBoardingData {
            return OnBoardingData()
        }
    }
