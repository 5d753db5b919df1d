package unnamed

import com.dorlaza.meshchat.domain.PeerID
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/*
 * The date, clock and number helpers the screenshot mode's demo seeding calls (kotlinx-datetime's
 * and Kotlin's inlined helpers under other names), over java.time.
 */

/** A time zone (kotlinx-datetime's TimeZone). */
class ZoneHolder(@JvmField val zone: ZoneId)

object ZoneProvider {
    /** TimeZone.currentSystemDefault(). */
    @JvmStatic
    fun get() = ZoneHolder(ZoneId.systemDefault())
}

/** Clock.System. */
class ClockSource {
    fun now(): Instant = Instant.now()

    companion object {
        @JvmField val SYSTEM = ClockSource()
    }
}

/** A local date and time (kotlinx-datetime's LocalDateTime). */
class DateTimeHolder(@JvmField val localDateTime: LocalDateTime)

/** A local date (kotlinx-datetime's LocalDate). */
class DateHolder(@JvmField val date: LocalDate)

object TimeZones {
    /** Instant.toLocalDateTime(zone). */
    @JvmStatic
    fun toLocalDateTime(instant: Instant, zone: ZoneHolder) = DateTimeHolder(LocalDateTime.ofInstant(instant, zone.zone))
}

object InstantFactory {
    /** An instant from its nanoseconds and epoch seconds. */
    @JvmStatic
    fun of(nanos: Int, epochSeconds: Long) = InstantPair(epochSeconds, nanos)
}

object InlineOps {
    /** value * factor + offset + constant (the demo peer ids' bytes). */
    @JvmStatic
    fun affine(value: Int, factor: Int, offset: Int, constant: Int) = Outlined.combine(value, factor, offset, constant)

    /** The prefix followed by the value. */
    @JvmStatic
    fun prefixed(value: Any?, prefix: String) = prefix + value
}

object MapCapacity {
    @JvmStatic
    fun mapCapacity(size: Int) = MapCapacityUtils.mapCapacity(size)
}

object PrefKeys {
    @JvmField val ONBOARDING_DISMISSED = SettingKey.ONBOARDING_DISMISSED
}

/** The demo peer id of a seed ([ChatUtils.makePeerId]). */
fun makePeerId(seed: Int): PeerID = ChatUtils.makePeerId(seed)

/** A buffered source or sink (okio's) over a UI node, as the decompiled helpers name it. */
class LayoutHolder(@JvmField val node: LayoutNode)

/** A source of bytes (okio's Source) as the decompiled helpers name it. */
interface MeasureNode : okio.Source
