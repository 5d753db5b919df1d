package unnamed

// Plain stand-ins for a loader's request options as RequestDefaults builds its shared defaults:
// option keys, the options map and its builder, the transform and decoder pair, the quality.

/** A key of a request option. */
class OptionKey(@JvmField val name: String) {
    override fun toString() = name
}

object Flags {
    @JvmField val CACHE = OptionKey("cache")
}

enum class Quality { LOW, HIGH }

class Transforms private constructor() {
    companion object {
        @JvmField val IDENTITY = Transforms()
    }
}

class Decoders private constructor() {
    companion object {
        @JvmField val DEFAULT = Decoders()
    }
}

class TransformPair(@JvmField val transform: Transforms, @JvmField val decoder: Decoders)

/** Request options by key, in the order they were set. */
class OptionsMap : java.util.LinkedHashMap<Any?, Any?>()

class OptionsBuilder(@JvmField val kind: Byte) {
    @JvmField val options = OptionsMap()
}

object Collections2 {
    @JvmStatic fun unmodifiableMap(map: Map<*, *>): Map<*, *> = java.util.Collections.unmodifiableMap(map)
}
