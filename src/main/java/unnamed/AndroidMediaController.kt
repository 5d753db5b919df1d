package unnamed

import android.media.MediaPlayer

/**
 * Plays voice notes through android.media.MediaPlayer (mediaPlaybackCoroutine drives it): the one
 * player it holds and the playback state that the voice-note rows read, Playing or Paused with the
 * position and duration, or null when nothing plays.
 */
open class AndroidMediaController {
    @JvmField val state = SnapshotState(null)
    @JvmField var player: MediaPlayer? = null

    /** Stops and frees the player; nothing plays afterwards. */
    fun release() {
        player?.let { runCatching { it.release() } }
        player = null
        state.value = null
    }
}

/** Where a voice note's playback is, in milliseconds. */
sealed class PlaybackTimes(@JvmField val position: Long, @JvmField val duration: Long)

/** Playing, under the name the voice-note row reads. */
class TimesKnown(position: Long, duration: Long) : PlaybackTimes(position, duration)

/** Paused, under the name the voice-note row reads. */
class TimesPartial(position: Long, duration: Long) : PlaybackTimes(position, duration)

typealias Playing = TimesKnown
typealias Paused = TimesPartial
