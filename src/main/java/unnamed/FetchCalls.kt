package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.io.Source
import kotlinx.io.readByteArray

/*
 * Plain stand-ins for ktor's client call and its saved form as ColorMath.saveResponse reads them,
 * over ktor's byte channels and kotlinx-io.
 */

/** A response whose body is read from a channel. */
class FetchResponse(@JvmField val body: ByteReadChannel)

/** ktor's HttpClientCall: where it came from, the request and the response. */
open class FetchRequest(@JvmField val origin: Any?, @JvmField val request: Any?, @JvmField val response: FetchResponse)

/** ktor's SavedHttpCall: a call whose body was read into memory. */
class FetchResult(origin: Any?, request: Any?, response: FetchResponse, @JvmField val body: ByteArray) : FetchRequest(origin, request, response)

/** Reads channels to their end. */
object ChannelReader {
    suspend fun readAll(channel: ByteReadChannel): Source = channel.readRemaining()
}

