/*
 * Reads the build's version once, on first use, from a properties file on the classpath.
 */
package com.dalnovo.shared.util

import java.util.Properties

/**
 * The build's version, written into app-version.properties by the build.
 */
object AppVersion {
    private val version: String by lazy {
        Properties().apply {
            // If the file or the class loader is missing, the properties stay empty and get
            // returns "unknown".
            AppVersion::class.java.classLoader?.getResourceAsStream("app-version.properties")?.use { load(it) }
        }.getProperty("version", "unknown")
    }

    fun get(): String = version
}
