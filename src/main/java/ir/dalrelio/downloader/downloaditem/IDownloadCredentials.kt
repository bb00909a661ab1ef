/*
 * Defines the link that every kind of credential has, and the serializers module that lets each
 * kind round-trip through a field typed as the interface.
 */
package ir.dalrelio.downloader.downloaditem

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * What is needed to fetch a download.
 */
interface IDownloadCredentials {
    val link: String
}

/**
 * Registers the credential types, so that an [IDownloadCredentials] field serializes.
 */
val downloadCredentialsModule = SerializersModule {
    polymorphic(IDownloadCredentials::class) {
        // Each new credential class must be added here too, or serializing it through the
        // interface fails.
        subclass(HttpDownloadCredentials::class)
    }
}
