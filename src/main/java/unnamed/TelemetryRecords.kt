/*
 * Declares empty record classes, one options holder, and a run of encoder objects that each
 * implement Action2 and add nothing of their own, save one self-reference. No record names an
 * encoder and no encoder names a record, so any pairing between them is made where they are
 * registered. Each record class is empty, so its type is all it carries. The encoders are Kotlin
 * objects, so each exists once and is built when first touched.
 */
package unnamed

// Plain stand-ins for the telemetry records that ConfigHelper registers encoders for, and those
// encoders (firebase-encoders ObjectEncoders of the logging library). Nothing encodes these
// records here: like the registered encoder stubs beside them, an encoder asked to encode throws.

/** The telemetry records, as registry keys. */
class SessionInfo
/**
 * With no fields and no equals override, any two instances of these classes are unequal, so a
 * record kind can be told apart only by its class, never by comparing instances.
 */
class SessionStats
class SessionEvent
class SessionDetail
class SessionSummary
class SessionOptions
class SessionStatus
class RequestInfo
class RequestStats
class RequestEvent
class RequestDetail
class RequestSummary
class PreconditionsKt
/** A request's options by key. */
class RequestOptions(@JvmField val options: Map<*, *>) {
    /**
     * The companion holds constants shared by every RequestOptions, which Java reads as static
     * fields through JvmField.
     */
    companion object {
        /**
         * Built once, when RequestOptions is first initialised, so every reader gets the same
         * OptionKey instance; whether a lookup in options finds it by identity or by equality
         * depends on OptionKey.
         */
        @JvmField val PRIORITY = OptionKey("priority")
    }
}
class RequestStatus
class ResponseInfo
class ResponseStats
class ResponseEvent
class ResponseDetail
class ResponseSummary
class ResponseOptions
class DeviceStats
class DeviceEvent
class DeviceDetail
class DeviceSummary
class DeviceOptions
class DeviceStatus
class ClientInfo
class ClientStats
class ClientEvent
class ClientDetail
class ClientSummary
class ClientOptions
class ClientStatus
class NetworkInfo
class NetworkStats
class NetworkEvent
class NetworkDetail
class NetworkSummary
class NetworkOptions
class NetworkStatus
class StorageInfo
class StorageStats
class StorageEvent
class StorageDetail
class StorageSummary
class StorageOptions
class StorageStatus
class CacheInfo
class CacheStats
class CacheEvent
class CacheDetail
class CacheSummary
class CacheOptions
class CacheStatus
class UploadInfo
class UploadStats
class UploadEvent
class UploadDetail
class UploadSummary
class UploadOptions
class UploadStatus
class DownloadInfo
class DownloadStats
class DownloadEvent
class DownloadDetail
class DownloadSummary
class DownloadOptions
class DownloadStatus
class ModelInfo
class ModelStats
class ModelEvent
class ModelDetail
class ModelSummary
class ModelOptions
class ModelStatus
class ZoneConverter
class FeatureInfo
class Timeouts
class FeatureStats
class FeatureEvent
class FeatureDetail
class FeatureSummary
class FeatureOptions
class FeatureStatus
class UsageInfo
class UsageStats
class UsageEvent
class UsageDetail
class UsageSummary
class UsageOptions
class UsageStatus
class ErrorInfo
class ErrorStats
class ErrorEvent
class ErrorDetail
class ErrorSummary
class ErrorOptions
class ErrorStatus
class TimingInfo
class TimingStats
class TimingEvent
class TimingDetail
class TimingSummary
class TimingOptions
class TimingStatus
class MemoryInfo
class MemoryStats
class MemoryEvent
class MemoryDetail
class MemorySummary
class MemoryOptions

/** Their encoders. */
object SessionInfoEncoder : Action2
/**
 * None of these objects overrides anything, so each behaves exactly as Action2's own members
 * define and all of them behave alike, differing only in identity.
 */
object SessionStatsEncoder : Action2
object SessionEventEncoder : Action2 {
    /**
     * Set during the object's own initialisation to this same instance, typed as Action2; as a
     * JvmField on an object it is a static field, so Java reads SessionEventEncoder.a and gets the
     * same object as INSTANCE.
     */
    @JvmField val a: Action2 = this
}
object SessionDetailEncoder : Action2
object SessionSummaryEncoder : Action2
object SessionOptionsEncoder : Action2
object SessionStatusEncoder : Action2
/**
 * Encoders are not matched to records by name: this one and others below, such as
 * InstantFactoryEncoder, have no record class of the same stem here, while records such as
 * RequestDetail and ModelInfo have no encoder named after them.
 */
object BasicTextFieldEncoder : Action2
object RequestInfoEncoder : Action2
object InstantFactoryEncoder : Action2
object TextUnitsEncoder : Action2
object TextStyleResolverEncoder : Action2
object RequestStatsEncoder : Action2
object RequestEventEncoder : Action2
object RequestSummaryEncoder : Action2
object MeshBluetoothScreensKtEncoder : Action2
object PreconditionsKtEncoder : Action2
object RequestOptionsEncoder : Action2
object RequestStatusEncoder : Action2
object ResponseInfoEncoder : Action2
object ResponseStatsEncoder : Action2
object ResponseDetailEncoder : Action2
object ResponseOptionsEncoder : Action2
object SystemBarsStrategyEncoder : Action2
object ResponseStatusEncoder : Action2
object DeviceStatsEncoder : Action2
object DeviceEventEncoder : Action2
object DeviceDetailEncoder : Action2
object DeviceSummaryEncoder : Action2
object DeviceOptionsEncoder : Action2
object DeviceStatusEncoder : Action2
object ClientInfoEncoder : Action2
object ClientStatsEncoder : Action2
object ClientEventEncoder : Action2
object ClientDetailEncoder : Action2
object ClientSummaryEncoder : Action2
object ClientOptionsEncoder : Action2
object ClientStatusEncoder : Action2
object NetworkInfoEncoder : Action2
object NetworkStatsEncoder : Action2
object ItemRendererEncoder : Action2
object NetworkEventEncoder : Action2
object NetworkDetailEncoder : Action2
object NetworkSummaryEncoder : Action2
object NetworkOptionsEncoder : Action2
object NetworkStatusEncoder : Action2
object StorageInfoEncoder : Action2
object StorageStatsEncoder : Action2
object StatementBinderEncoder : Action2
object StorageEventEncoder : Action2
object StorageDetailEncoder : Action2
object FallbackConfigValuesEncoder : Action2
object StorageSummaryEncoder : Action2
object StorageOptionsEncoder : Action2
object StorageStatusEncoder : Action2
object CacheInfoEncoder : Action2
object CacheStatsEncoder : Action2
object CacheEventEncoder : Action2
object CacheDetailEncoder : Action2
object CacheSummaryEncoder : Action2
object CacheOptionsEncoder : Action2
object ComposableLambdaEncoder : Action2
object MessageUiEncoder : Action2
object BuildFlagsEncoder : Action2
object DeviceIconsEncoder : Action2
object CacheStatusEncoder : Action2
object UploadInfoEncoder : Action2
object UploadStatsEncoder : Action2
object UploadEventEncoder : Action2
object DefaultConfigValuesEncoder : Action2
object UploadDetailEncoder : Action2
object EmptyStateEncoder : Action2
object HealthIconsEncoder : Action2
object SetOpsEncoder : Action2
object UploadSummaryEncoder : Action2
object UploadOptionsEncoder : Action2
object PreconditionsEncoder : Action2
object UploadStatusEncoder : Action2
object DownloadInfoEncoder : Action2
object DownloadStatsEncoder : Action2
object DownloadEventEncoder : Action2
object DownloadDetailEncoder : Action2
object DownloadSummaryEncoder : Action2
object DownloadOptionsEncoder : Action2
object X25519Encoder : Action2
object DownloadStatusEncoder : Action2
object ModelStatsEncoder : Action2
object ModelEventEncoder : Action2
object ModelDetailEncoder : Action2
object ModelSummaryEncoder : Action2
object MarkdownTokensEncoder : Action2
object ModelOptionsEncoder : Action2
object ZoneProviderEncoder : Action2
/**
 * ZoneConverterEncoder and TimeoutsEncoder below do have records of their names above, where
 * ZoneConverter and Timeouts sit among the Model and Feature kinds.
 */
object ZoneConverterEncoder : Action2
object FeatureInfoEncoder : Action2
object TimeoutsEncoder : Action2
object FeatureStatsEncoder : Action2
object FeatureEventEncoder : Action2
object FeatureDetailEncoder : Action2
object FeatureSummaryEncoder : Action2
object FeatureOptionsEncoder : Action2
object FeatureStatusEncoder : Action2
object UsageInfoEncoder : Action2
object UsageStatsEncoder : Action2
object UsageEventEncoder : Action2
object UsageDetailEncoder : Action2
object UsageSummaryEncoder : Action2
object UsageOptionsEncoder : Action2
object SizeModifiersEncoder : Action2
object GroupIconsEncoder : Action2
object UsageStatusEncoder : Action2
object ErrorInfoEncoder : Action2
object ErrorStatsEncoder : Action2
object ErrorDetailEncoder : Action2
object ErrorSummaryEncoder : Action2
object ErrorOptionsEncoder : Action2
object ErrorStatusEncoder : Action2
object TimingInfoEncoder : Action2
object TimingStatsEncoder : Action2
object TimingEventEncoder : Action2
object HkdfEncoder : Action2
object TimingDetailEncoder : Action2
object TimingOptionsEncoder : Action2
object CompressionUtilsEncoder : Action2
object MemoryInfoEncoder : Action2
object MemoryStatsEncoder : Action2
object MemoryDetailEncoder : Action2
object MemorySummaryEncoder : Action2
object ModifierUtilsEncoder : Action2
/**
 * Nothing here orders or counts the encoders, so one can be added or dropped anywhere in the run
 * without affecting the others, as long as every place that names it changes with it.
 */
object MemoryOptionsEncoder : Action2
