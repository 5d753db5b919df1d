package unnamed

import coil3.network.CacheStrategy
import coil3.network.ConcurrentRequestStrategy
import coil3.network.NetworkClient
import coil3.network.ktor3.asNetworkClient
import io.ktor.client.HttpClient

/** The default values of coil's Ktor network fetcher factory (its lambdas, under their short names). */
object KtorNetworkFetcher {
    @JvmStatic
    fun c(): NetworkClient = HttpClient().asNetworkClient()

    @JvmStatic
    fun l() = HttpClient()

    @JvmStatic
    fun b() = CacheStrategy.DEFAULT

    @JvmStatic
    fun i() = HttpClient()

    @JvmStatic
    fun g() = CacheStrategy.DEFAULT

    @JvmStatic
    fun j() = ConcurrentRequestStrategy.UNCOORDINATED
}
