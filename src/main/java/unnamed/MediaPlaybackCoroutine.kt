/*
 * Drives one media action on the controller. pause takes precedence over resume, and when both are
 * false it starts fresh playback of attachment.path. The shared state flow moves between Playing
 * and Paused, each holding a position and a duration.
 */
package unnamed

import android.media.MediaPlayer

suspend fun mediaPlaybackCoroutine(
    pause: Boolean,
    androidMediaController: AndroidMediaController,
    resume: Boolean,
    attachment: Attachment
) {
    val state = androidMediaController.state
    if (pause) {
        val mediaPlayer = androidMediaController.player
        if (mediaPlayer != null) {
            // A failing pause is swallowed, but the state still switches to Paused.
            runCatching { mediaPlayer.pause() }
            val playing = state.value as? Playing
            if (playing != null) {
                // Only a Playing state becomes Paused, and the duration is carried over.
                state.value = Paused(mediaPlayer.getCurrentPosition().toLong(), playing.duration)
            }
        }
    } else if (resume) {
        val mediaPlayer2 = androidMediaController.player
        if (mediaPlayer2 != null) {
            val paused = state.value as? Paused
            if (paused != null) {
                runCatching { mediaPlayer2.start() }
                state.value = Playing(mediaPlayer2.getCurrentPosition().toLong(), paused.duration)
            }
        }
    } else {
        val data = attachment.path
        // The previous player is released before a new one is built.
        androidMediaController.release()
        var created: MediaPlayer? = null
        runCatching {
            val mp = MediaPlayer();
            created = mp
            mp.setDataSource(data);
            mp.setOnCompletionListener(MediaPlayer.OnCompletionListener { androidMediaController.release() })
            // Returning true marks the error as handled, so MediaPlayer does not also fire the
            // completion listener.
            mp.setOnErrorListener(MediaPlayer.OnErrorListener { _, _, _ ->
                androidMediaController.release()
                true
            })
            mp.prepare();
            mp.start();
            // The player is stored only after prepare and start succeed.
            androidMediaController.player = mp
            val dur = mp.getDuration().toLong()
            // getDuration can be negative when unknown; for example, -1 is stored as 0.
            state.value = Playing(0L, if (dur < 0) 0.toLong() else dur)
        }.onFailure {
            ConfigHelper.log("AndroidMedia", "play failed", it);
            androidMediaController.release()
            // Releases the new player directly when it never reached the controller.
            if (androidMediaController.player !== created) created?.release()
        }
    }
}
