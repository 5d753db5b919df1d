package unnamed

import io.ktor.utils.io.WriterScope

/** What a writer job does, in the ktor writer scope of its channel. */
fun interface LaunchBody {
    suspend fun invoke(scope: WriterScope)
}
