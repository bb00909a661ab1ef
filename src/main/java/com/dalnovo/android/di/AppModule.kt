/*
 * Koin wiring for the Android app. It holds nine DataStores, each a JSON file under
 * filesDir/datastore, plus the shared Json and CoroutineScope they use, storage wrappers over
 * three of the stores, and the download engine with its monitor. Koin creates each single when it
 * is first requested, so a definition may refer to one declared after it. Most stores are built by
 * jsonDataStore. The settings store is built by hand because it parses through
 * SettingsTypeSafeSchema.
 */
package com.dalnovo.android.di

import android.content.Context
import android.os.Environment
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.dalnovo.android.storage.AppSettingsStorage
import com.dalnovo.android.storage.BrowserBookmark
import com.dalnovo.android.storage.BrowserBookmarksStorage
import com.dalnovo.android.storage.HomePageStorage
import com.dalnovo.android.storage.OnBoardingData
import com.dalnovo.android.pages.home.HomePageStateToPersist
import com.dalnovo.shared.storage.DnsSettings
import com.dalnovo.shared.storage.SelectQueueSettings
import com.dalnovo.shared.storage.appsettings.AppSettingsModel
import com.dalnovo.shared.storage.appsettings.PlatformDefaultSettings
import com.dalnovo.shared.util.perhostsettings.PerHostSettingsItem
import com.dalnovo.shared.util.proxy.ProxyData
import ir.dalrelio.downloader.DownloadManager
import ir.dalrelio.downloader.DownloaderRegistry
import ir.dalrelio.downloader.connection.HttpDownloaderClient
import ir.dalrelio.downloader.downloaditem.downloadCredentialsModule
import ir.dalrelio.downloader.monitor.DownloadItemStateFactory
import ir.dalrelio.downloader.monitor.DownloadMonitor
import ir.dalrelio.util.config.JsonObjectToMap
import ir.dalrelio.util.config.datastore.SettingsTypeSafeSchema
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.io.File

/**
 * Koin keys definitions by class, and every store is a DataStore whose type argument is erased.
 * Without these names the store definitions would collide, and a call such as get(SETTINGS) could
 * not pick the right store.
 */
val SETTINGS = named("settings")
val BOOKMARKS = named("bookmarks")
val HOME_PAGE = named("homePage")
val ON_BOARDING = named("onBoarding")
val DNS = named("dns")
val PROXY = named("proxy")
val SELECT_QUEUE = named("selectQueue")
val PER_HOST_SETTINGS = named("perHostSettings")
val LAST_DOWNLOAD_LOCATIONS = named("lastDownloadLocations")

/**
 * The app's definitions: its stores (one JSON file each under the files dir), the download engine
 * and what watches it.
 */
fun appModule(context: Context): Module = module {
    // Every store lives in this one folder under its own file name. Two definitions must never
    // share a name, or both stores would write the same file.
    val dir = File(context.filesDir, "datastore")
    // Shared by every DataStore for reads and writes. SupervisorJob keeps one failed child from
    // cancelling the others. Nothing here cancels the scope, so the stores live as long as the
    // process.
    single { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    // The one Json used by all stores and by SettingsJsonEncoder. ignoreUnknownKeys lets a file
    // with fields the model no longer has still decode, instead of counting as corrupt.
    // encodeDefaults writes fields even when they hold their default values.
    single { Json { ignoreUnknownKeys = true; encodeDefaults = true; serializersModule = downloadCredentialsModule } }

    single {
        // getExternalFilesDir returns null when shared storage is unavailable. In that case the
        // folder falls back to a Download directory inside internal storage, and only its path is
        // passed on.
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "Download")
        SettingsTypeSafeSchema(PlatformDefaultSettings(), folder.path)
    }
    // Decodes through the schema (object to map, then schema.parse) and starts from
    // schema.defaultSettings. Its corruption handler returns those same defaults, so a missing
    // file and a damaged one read alike.
    single<DataStore<AppSettingsModel>>(SETTINGS) {
        val schema = get<SettingsTypeSafeSchema>()
        DataStoreFactory.create(
            serializer = JsonElementSerializer(
                schema.defaultSettings,
                SettingsJsonParser(EmptyJsonObjectFactory, JsonObjectToMap, schema),
                SettingsJsonEncoder(get()),
                get(),
            ),
            corruptionHandler = ReplaceFileCorruptionHandler { SettingsStoreCorruption(schema)(it) as AppSettingsModel },
            scope = get(),
            produceFile = SettingsStoreFile(File(dir, "settings.json")),
        )
    }
    // Each store from here on builds one default wrapper and gives it both to jsonDataStore, as
    // the starting value, and to its corruption handler. An unreadable file is therefore replaced
    // by exactly what a missing file reads as.
    single<DataStore<DnsSettings>>(DNS) {
        val default = DnsStoreDefault(DnsSettingsFactory)
        jsonDataStore(DnsSettings.serializer(), DnsStoreFile(File(dir, "dns.json")), default, DnsStoreCorruption(default))
    }
    single<DataStore<List<BrowserBookmark>>>(BOOKMARKS) {
        val default = BookmarksStoreDefault(EmptyBrowserBookmarkListFactory)
        jsonDataStore(ListSerializer(BrowserBookmark.serializer()), BookmarksStoreFile(File(dir, "bookmarks.json")), default, BookmarksStoreCorruption(default))
    }
    single<DataStore<HomePageStateToPersist>>(HOME_PAGE) {
        val default = HomePageStoreDefault(HomePageStateToPersistFactory)
        jsonDataStore(HomePageStateToPersist.serializer(), HomePageStoreFile(File(dir, "home.json")), default, HomePageStoreCorruption(default))
    }
    single<DataStore<OnBoardingData>>(ON_BOARDING) {
        val default = OnBoardingStoreDefault(OnBoardingDataFactory)
        jsonDataStore(OnBoardingData.serializer(), OnBoardingStoreFile(File(dir, "onboarding.json")), default, OnBoardingStoreCorruption(default))
    }
    single<DataStore<ProxyData>>(PROXY) {
        val default = ProxyStoreDefault(ProxyDataDefaultFactory(ProxyData.Companion))
        jsonDataStore(ProxyData.serializer(), ProxyStoreFile(File(dir, "proxy.json")), default, ProxyStoreCorruption(default))
    }
    single<DataStore<SelectQueueSettings>>(SELECT_QUEUE) {
        val default = SelectQueueStoreDefault(SelectQueueSettingsFactory)
        jsonDataStore(SelectQueueSettings.serializer(), SelectQueueStoreFile(File(dir, "select_queue.json")), default, SelectQueueStoreCorruption(default))
    }
    single<DataStore<List<PerHostSettingsItem>>>(PER_HOST_SETTINGS) {
        val default = PerHostSettingsStoreDefault(EmptyPerHostSettingsListFactory)
        jsonDataStore(ListSerializer(PerHostSettingsItem.serializer()), PerHostSettingsStoreFile(File(dir, "per_host_settings.json")), default, PerHostSettingsStoreCorruption(default))
    }
    single<DataStore<List<String>>>(LAST_DOWNLOAD_LOCATIONS) {
        val default = LastDownloadLocationsStoreDefault(EmptyStringListFactory)
        jsonDataStore(ListSerializer(String.serializer()), LastDownloadLocationsStoreFile(File(dir, "last_download_locations.json")), default, LastDownloadLocationsStoreCorruption(default))
    }

    // Each wrapper finds its store by qualifier, which must match the store's declaration or Koin
    // finds no definition.
    single { AppSettingsStorage(get(SETTINGS)) }
    single { BrowserBookmarksStorage(get(BOOKMARKS)) }
    single { HomePageStorage(get(HOME_PAGE)) }

    single { HttpDownloaderClient() }
    // Maps a URL scheme to a provider of its client. Both providers resolve the one
    // HttpDownloaderClient single, so http and https share an instance, and building the registry
    // does not create that instance.
    single {
        DownloaderRegistry(
            mapOf(
                "http" to HttpDownloaderClientInjector(this, null, null),
                "https" to HttpsDownloaderClientInjector(this, null, null),
            )
        )
    }
    single { DownloadItemStateFactory() }
    single { DownloadManager(DownloaderRegistryProvider(this, null, null), get()) }
    // The third argument is the settings flow narrowed to useAverageSpeed. map emits on every
    // settings update, even when this flag is unchanged, so the monitor may see the same value
    // repeatedly.
    single {
        DownloadMonitor(
            get(),
            DownloadItemStateFactoryInjector(this, null, null),
            get<AppSettingsStorage>().data.map { it.useAverageSpeed },
            get(),
        )
    }
}

/**
 * A JSON file store built from a definition's parts: its file, its default and what
 * replaces a corrupt file.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Scope.jsonDataStore(
    serializer: KSerializer<T>,
    produceFile: () -> File,
    defaultValue: () -> Any?,
    corruption: (CorruptionException) -> Any?,
): DataStore<T> {
    // defaultValue and corruption must yield a T. The casts check nothing at runtime because T is
    // erased, so a wrong type surfaces only where the value is used. defaultValue runs once, when
    // the store is built, while corruption runs on every corrupt read.
    val json = get<Json>()
    // When JsonElementSerializer throws CorruptionException, ReplaceFileCorruptionHandler calls
    // corruption, writes its result over the file and carries on with that value.
    return DataStoreFactory.create(
        serializer = JsonElementSerializer(
            defaultValue() as T,
            { json.decodeFromJsonElement(serializer, it) },
            { json.encodeToJsonElement(serializer, it) },
            json,
        ),
        corruptionHandler = ReplaceFileCorruptionHandler { corruption(it) as T },
        scope = get(),
        produceFile = produceFile,
    )
}
