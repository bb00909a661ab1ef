/*
 * Validates a loosely typed settings map, such as JSON already turned into plain values, and
 * builds the app settings model from it. The fields list pairs each model property with a schema.
 * parse looks up each property's name in the input, runs that schema, and collects the results by
 * property, stopping at the first field that fails. build then reads every property back from
 * those values to call the model's constructor. The platform defaults and the default folder feed
 * only the defaults, and defaultSettings is the model produced from an empty input.
 */
package ir.dalrelio.util.config.datastore

import com.dalnovo.shared.storage.SpeedLimitMode
import com.dalnovo.shared.storage.SupportedSizeUnits
import com.dalnovo.shared.storage.appsettings.*
import io.github.valmetro.schemakt.Schema
import io.github.valmetro.schemakt.ValidationError
import io.github.valmetro.schemakt.ValidationResult
import io.github.valmetro.schemakt.schema.composite.NamedProperty
import io.github.valmetro.schemakt.schema.composite.TypeSafeValues
import io.github.valmetro.schemakt.schema.modifier.TransformSchema
import io.github.valmetro.schemakt.schema.modifier.default
import io.github.valmetro.schemakt.schema.modifier.nullable
import io.github.valmetro.schemakt.schema.primitive.boolean
import io.github.valmetro.schemakt.schema.primitive.float
import io.github.valmetro.schemakt.schema.primitive.int
import io.github.valmetro.schemakt.schema.primitive.long
import io.github.valmetro.schemakt.schema.primitive.string
import kotlin.reflect.KProperty1

/**
 * The settings file's schema: each field of [IAppSettingsModel] is validated on its own, a missing
 * field takes its default, and the model is built from the validated values.
 */
class SettingsTypeSafeSchema(
    platformDefaults: PlatformDefaultSettings,
    defaultDownloadFolder: String,
) : Schema<AppSettingsModel> {
    /**
     * This order is the order in which fields are checked, so it decides which error parse reports
     * when several fields are bad. Most fields default to a constant: threadCount 1,
     * maxConcurrentDownloads 3, and minPartSize 2 * 1024 * 1024 = 2,097,152. Others default to
     * values drawn from platformDefaults or from the constructor's folder. The three enum fields
     * read a string and convert it through their parser. font and uiScale have no default and rely
     * on nullable() to accept the null that a missing key yields.
     */
    private val fields: List<Pair<NamedProperty<IAppSettingsModel, *>, Schema<*>>> = listOf(
        key(IAppSettingsModel::theme) to Schema.string().default("system"),
        key(IAppSettingsModel::defaultDarkTheme) to Schema.string().default("dark"),
        key(IAppSettingsModel::defaultLightTheme) to Schema.string().default(PlatformDefaultLightThemeProperty(platformDefaults)),
        key(LanguageProperty) to Schema.string().nullable().default(PlatformDefaultLanguageProperty(platformDefaults)),
        key(FontProperty) to Schema.string().nullable(),
        key(IAppSettingsModel::uiScale) to Schema.float().nullable(),
        key(IAppSettingsModel::showIconLabels) to Schema.boolean().default(true),
        key(IAppSettingsModel::useRelativeDateTime) to Schema.boolean().default(true),
        key(IAppSettingsModel::threadCount) to Schema.int().default(1),
        key(IAppSettingsModel::maxConcurrentDownloads) to Schema.int().default(3),
        key(IAppSettingsModel::maxDownloadRetryCount) to Schema.int().default(0),
        key(IAppSettingsModel::dynamicPartCreation) to Schema.boolean().default(false),
        key(IAppSettingsModel::useServerLastModifiedTime) to Schema.boolean().default(false),
        key(IAppSettingsModel::appendExtensionToIncompleteDownloads) to Schema.boolean().default(false),
        key(IAppSettingsModel::useSparseFileAllocation) to Schema.boolean().default(true),
        key(IAppSettingsModel::useAverageSpeed) to Schema.boolean().default(true),
        key(IAppSettingsModel::showDownloadProgressDialog) to Schema.boolean().default(true),
        key(IAppSettingsModel::showDownloadCompletionDialog) to Schema.boolean().default(true),
        key(IAppSettingsModel::useSpeedLimit) to enum(SpeedLimitModeParser).default(SpeedLimitMode.Disabled),
        key(IAppSettingsModel::speedLimit) to Schema.long().default(0L),
        key(IAppSettingsModel::minPartSize) to Schema.long().default(2L * 1024 * 1024),
        key(IAppSettingsModel::autoStartOnBoot) to Schema.boolean().default(false),
        key(IAppSettingsModel::notificationSound) to Schema.boolean().default(true),
        key(IAppSettingsModel::generalNotificationSound) to Schema.string().default(""),
        key(IAppSettingsModel::errorNotificationSound) to Schema.string().default(""),
        key(IAppSettingsModel::successNotificationSound) to Schema.string().default(""),
        key(IAppSettingsModel::defaultDownloadFolder) to Schema.string().default(defaultDownloadFolder),
        key(IAppSettingsModel::apiEnabled) to Schema.boolean().default(false),
        key(IAppSettingsModel::apiPort) to Schema.int().default(15151),
        key(IAppSettingsModel::apiAuthKey) to Schema.string().default(PlatformDefaultApiAuthKeyProperty(platformDefaults)),
        key(ApiAuthEnabledProperty) to Schema.boolean().default(PlatformDefaultApiAuthEnabledProperty(platformDefaults)),
        key(TrackDeletedFilesOnDiskProperty) to Schema.boolean().default(PlatformDefaultTrackDeletedFilesOnDiskProperty(platformDefaults)),
        key(DeletePartialFileOnDownloadCancellationProperty) to Schema.boolean().default(PlatformDefaultDeletePartialFileOnDownloadCancellationProperty(platformDefaults)),
        key(SizeUnitProperty) to enum(SizeUnitParser).default(PlatformDefaultSizeUnitProperty(platformDefaults)),
        key(SpeedUnitProperty) to enum(SpeedUnitParser).default(PlatformDefaultSpeedUnitProperty(platformDefaults)),
        key(IgnoreSSLCertificatesProperty) to Schema.boolean().default(PlatformDefaultIgnoreSSLCertificatesProperty(platformDefaults)),
        key(UseCategoryByDefaultProperty) to Schema.boolean().default(PlatformDefaultUseCategoryByDefaultProperty(platformDefaults)),
        key(UserAgentProperty) to Schema.string().default(PlatformDefaultUserAgentProperty(platformDefaults)),
        key(IAppSettingsModel::browserIconInLauncher) to Schema.boolean().default(false),
    )

    /**
     * Parsing an empty map makes every lookup null, so this succeeds only if each schema above
     * turns null into a value. It must stay declared after fields, which would otherwise still be
     * null here. Any failure surfaces while the object is being constructed.
     */
    val defaultSettings: AppSettingsModel = parse(emptyMap<String, Any?>()).getOrThrow()

    /**
     * Input keys that match no field are ignored; a missing key is read as null and left to that
     * field's schema.
     */
    override fun parse(value: Any?): ValidationResult<AppSettingsModel> {
        // Anything other than a Map fails at once, with the value shown in the message.
        val map = value as? Map<*, *>
            ?: return ValidationResult.Failure(ValidationError("Expected an object, got $value"))
        // associate runs the lambda for each field in list order, and the return inside it leaves
        // parse altogether. The first failing field therefore ends parsing, with its name
        // prefixed: a bad threadCount gives "threadCount: " followed by the schema's message, and
        // later fields are not checked.
        val values = fields.associate { (key, schema) ->
            when (val result = schema.parse(map[key.name])) {
                is ValidationResult.Success -> key to result.value
                is ValidationResult.Failure -> return ValidationResult.Failure(
                    ValidationError("${key.name}: ${result.error.message}")
                )
            }
        }
        // Reached only when every field has validated, so build gets a value for each one.
        return ValidationResult.Success(build(TypeSafeValues(values)))
    }

    /**
     * Each argument reads back the value stored under the matching property, so a new model field
     * needs both a row in fields and an argument here.
     */
    private fun build(v: TypeSafeValues<IAppSettingsModel>) = AppSettingsModel(
        theme = v.get(IAppSettingsModel::theme),
        defaultDarkTheme = v.get(IAppSettingsModel::defaultDarkTheme),
        defaultLightTheme = v.get(IAppSettingsModel::defaultLightTheme),
        language = v.get(IAppSettingsModel::language),
        font = v.get(IAppSettingsModel::font),
        uiScale = v.get(IAppSettingsModel::uiScale),
        showIconLabels = v.get(IAppSettingsModel::showIconLabels),
        useRelativeDateTime = v.get(IAppSettingsModel::useRelativeDateTime),
        threadCount = v.get(IAppSettingsModel::threadCount),
        maxConcurrentDownloads = v.get(IAppSettingsModel::maxConcurrentDownloads),
        maxDownloadRetryCount = v.get(IAppSettingsModel::maxDownloadRetryCount),
        dynamicPartCreation = v.get(IAppSettingsModel::dynamicPartCreation),
        useServerLastModifiedTime = v.get(IAppSettingsModel::useServerLastModifiedTime),
        appendExtensionToIncompleteDownloads = v.get(IAppSettingsModel::appendExtensionToIncompleteDownloads),
        useSparseFileAllocation = v.get(IAppSettingsModel::useSparseFileAllocation),
        useAverageSpeed = v.get(IAppSettingsModel::useAverageSpeed),
        showDownloadProgressDialog = v.get(IAppSettingsModel::showDownloadProgressDialog),
        showDownloadCompletionDialog = v.get(IAppSettingsModel::showDownloadCompletionDialog),
        useSpeedLimit = v.get(IAppSettingsModel::useSpeedLimit),
        speedLimit = v.get(IAppSettingsModel::speedLimit),
        minPartSize = v.get(IAppSettingsModel::minPartSize),
        autoStartOnBoot = v.get(IAppSettingsModel::autoStartOnBoot),
        notificationSound = v.get(IAppSettingsModel::notificationSound),
        generalNotificationSound = v.get(IAppSettingsModel::generalNotificationSound),
        errorNotificationSound = v.get(IAppSettingsModel::errorNotificationSound),
        successNotificationSound = v.get(IAppSettingsModel::successNotificationSound),
        defaultDownloadFolder = v.get(IAppSettingsModel::defaultDownloadFolder),
        apiEnabled = v.get(IAppSettingsModel::apiEnabled),
        apiPort = v.get(IAppSettingsModel::apiPort),
        apiAuthKey = v.get(IAppSettingsModel::apiAuthKey),
        apiAuthEnabled = v.get(IAppSettingsModel::apiAuthEnabled),
        trackDeletedFilesOnDisk = v.get(IAppSettingsModel::trackDeletedFilesOnDisk),
        deletePartialFileOnDownloadCancellation = v.get(IAppSettingsModel::deletePartialFileOnDownloadCancellation),
        sizeUnit = v.get(IAppSettingsModel::sizeUnit),
        speedUnit = v.get(IAppSettingsModel::speedUnit),
        ignoreSSLCertificates = v.get(IAppSettingsModel::ignoreSSLCertificates),
        useCategoryByDefault = v.get(IAppSettingsModel::useCategoryByDefault),
        userAgent = v.get(IAppSettingsModel::userAgent),
        browserIconInLauncher = v.get(IAppSettingsModel::browserIconInLauncher),
    )

    /**
     * The cast is unchecked and erased at runtime, so callers must pass properties of
     * IAppSettingsModel; the wrapper's name is what parse looks up.
     */
    @Suppress("UNCHECKED_CAST")
    private fun key(property: KProperty1<*, *>) =
        NamedProperty(property as KProperty1<IAppSettingsModel, Any?>)

    /**
     * The text is validated as a string first, then handed to parser. The result is cast without a
     * runtime check to the field's enum type, so each parser must produce that field's enum.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <E : Enum<*>> enum(parser: (String) -> Enum<*>): Schema<E> =
        TransformSchema(Schema.string()) { parser(it) as E }
}
