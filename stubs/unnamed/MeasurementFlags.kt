package unnamed

// Stands in for the analytics service's measurement flags (Google Analytics for Firebase), which
// no server sets here: each flag has its default value.

/** A measurement flag: its name and value. */
class MeasurementFlag(@JvmField val name: String, private val value: Any) {
    fun get() = value
}

/** Makes flags with their defaults (also under the names the sgtm flags use). */
class FlagFactory {
    fun createBoolean(name: String, kind: Int, defaultValue: Boolean) = MeasurementFlag(name, defaultValue)
    fun createString(name: String, kind: Int, defaultValue: String) = MeasurementFlag(name, defaultValue)
    fun stringFlag(name: String, kind: Int, defaultValue: String) = createString(name, kind, defaultValue)
    fun longFlag(defaultValue: Long, kind: Int, name: String) = MeasurementFlag(name, defaultValue)

    companion object {
        @JvmField val instance = FlagFactory()
    }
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

class BooleanFlags {
    companion object {
        @JvmField val flag = MeasurementFlag("measurement.client.boolean", false)
    }
}

class FlagSupplierHolder private constructor() : MeasurementFlagHolder() {
    @JvmField val supplier = FlagSupplierValue(BooleanFlags())

    companion object {
        @JvmField val instance = FlagSupplierHolder()
    }
}

object FlagLoader {
    @JvmField val loader = MeasurementFlagHolder()
}

object MeasurementFlags {
    @JvmField val allFlags: List<Any?> = emptyList()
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
