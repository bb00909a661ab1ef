package com.dalnovo.android.di

internal object EmptyStringListFactory : () -> kotlin.collections.List<kotlin.String> {
        /**
         * Supplies an empty read-only list; no entries exist by default.
         */
        override fun invoke(): kotlin.collections.List<kotlin.String> {
            return emptyList()
        }
    }
