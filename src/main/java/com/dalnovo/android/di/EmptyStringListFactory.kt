/*
 * Returns the standard library's shared read-only empty list, so callers must copy it before
 * adding.
 */
package com.dalnovo.android.di

internal object EmptyStringListFactory : () -> List<String> {
        override fun invoke(): List<String> {
            return emptyList()
        }
    }
