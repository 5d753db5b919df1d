// The container's voice-note player (ChatStore.timers) and the states it goes through.
package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.flow.MutableStateFlow

/** What the voice-note player is doing ([PlaybackTimes], also [PlayerState]). */
interface PlayerState

interface PlayingState

interface PausedState

abstract class PlaybackTimes : PlayerState

/** Nothing is playing. */
object Stopped : PlaybackTimes()

/** Playing at [position] of [duration] ms ([Playing]). */
class TimesKnown(@JvmField val position: Long, @JvmField val duration: Long) : PlaybackTimes(), PlayingState

/** Paused at [position] of [duration] ms ([Paused]). */
class TimesPartial(@JvmField val position: Long, @JvmField val duration: Long) : PlaybackTimes(), PausedState

typealias Playing = TimesKnown

typealias Paused = TimesPartial

/** The voice-note player as its row names it. */
interface PlayerShape

/** The voice-note player ([AndroidMediaController]): the MediaPlayer in use and its state. */
open class TimerState : PlayerShape {
    @JvmField val state = MutableStateFlow<PlaybackTimes>(Stopped)

    @JvmField var player: MediaPlayer? = null

    /** Lets the player go; nothing plays afterwards. */
    fun release() {
        player?.let { runCatching { it.release() } }
        player = null
        state.value = Stopped
    }
}

typealias AndroidMediaController = TimerState

/** A row or column child's weight ([WeightModifier]) under its obfuscated name. */
class kf2(weight: Float, fill: Boolean) : WeightModifier(weight, fill)

/** The play and pause icons, built on first use. */
object PlayPauseIcons {
    @JvmField var play: ColorValue? = null

    @JvmField var pause: ColorValue? = null
}

/** Material's Icon ([IconView.draw]) as the voice-note row names it. */
object IconRenderer {
    @JvmStatic
    fun render(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        IconView.draw(icon, contentDescription, modifier as Modifier2?, tint, composer, changed, defaults)
}

/** The clickable, background and rectangle under the voice-note row's names. */
object ComposeSupport {
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: Any?) = ComposableLambda.remember(key, block, composer)

    @JvmStatic
    fun clickable(modifier: Any?, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int) = LambdaFactory.clickable(modifier, enabled, onClickLabel, onClick, mask)
}

object BorderKt {
    @JvmStatic
    fun background(modifier: Any?, color: Long, shape: Any?) = Backgrounds.background(modifier as Modifier2?, color, shape)
}

object ShapeProvider {
    @JvmField val RECTANGLE: ta4 = ShapeConstants.Rectangle
}

