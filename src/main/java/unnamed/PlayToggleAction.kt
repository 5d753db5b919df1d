package unnamed

import kotlinx.coroutines.launch

/** The voice-note button: pauses what plays, resumes what is paused, else plays the note (mediaPlaybackCoroutine). */
class PlayToggleAction(
    private val scope: CoroutineScope, private val playing: Boolean, private val player: PlayerShape, private val paused: Boolean,
    private val item: Attachment,
) : Provider2 {
    override fun invoke(): Any {
        scope.launch { mediaPlaybackCoroutine(playing, player as AndroidMediaController, paused, item) }
        return kotlin.Unit
    }
}
