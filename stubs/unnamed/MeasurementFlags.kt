package unnamed

// Stands in for the analytics service's measurement flags (Google Analytics for Firebase), which
// no server sets here: each flag has its default value.

/** A measurement flag: its name and value. */
class MeasurementFlag(@JvmField val name: String, private val value: Any) {
    fun get() = value
}

/** Makes flags with their defaults. */
class FlagFactory {
    fun createBoolean(name: String, kind: Int, defaultValue: Boolean) = MeasurementFlag(name, defaultValue)
    fun createString(name: String, kind: Int, defaultValue: String) = MeasurementFlag(name, defaultValue)
}

/** A holder of flag values that loads them on first use. */
open class MeasurementFlagHolder {
    fun get() = this
}

class FlagSupplierValue(@JvmField val value: Any)

class FeatureFlags {
    companion object {
        @JvmField val FLAG = MeasurementFlag("measurement.client.feature", false)
        @JvmField val DEFERRED_LINK_FLAG = MeasurementFlag("measurement.deferred_deep_link_campaign", false)
    }
}

object FeatureFlagHolder : MeasurementFlagHolder() {
    @JvmField val supplier = FlagSupplierValue(FeatureFlags())
}

object ExperimentFlagHolder : MeasurementFlagHolder()
object AttributionFlagHolder : MeasurementFlagHolder()
object SgtmFlagHolder : MeasurementFlagHolder()

object ExperimentFlags {
    @JvmField val FACTORY = FlagFactory()
}

object AttributionFlags {
    @JvmField val FACTORY = FlagFactory()
}

object SgtmFlags {
    @JvmField val FACTORY = FlagFactory()
}

object FlagDefaults {
    @JvmField val VALUES: List<Any?> = emptyList()
}
