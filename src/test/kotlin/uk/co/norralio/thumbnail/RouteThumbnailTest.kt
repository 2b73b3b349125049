/*
 * Fetches route thumbnails through Coil's RouteDataFetcher, built by its Factory over a
 * ThumbnailApi that points at the stub back end, with cache info kept in a temporary directory.
 * The first fetch of a route is expected to come from the network. The second fetch is expected to
 * be served from disk after revalidation. An unknown route id makes the fetch throw Retrofit's
 * HttpException.
 */
package uk.co.norralio.thumbnail

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil.decode.DataSource
import coil.fetch.SourceResult
import coil.request.CachePolicy
import coil.request.Options
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.thumbnail.api.ThumbnailApi
import uk.co.norralio.thumbnail.cache.ThumbnailCacheInfoImpl
import uk.co.norralio.thumbnail.fetcher.RouteDataFetcher
import uk.co.norralio.thumbnail.models.RouteData

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteThumbnailTest {

    private val server = BackendServer().start()
    private val api = Retrofit.Builder().baseUrl(server.url).build().create(ThumbnailApi::class.java)
    private val dir = Files.createTempDirectory("thumbnails").toFile()
    /**
     * Both fetches in a test use this one cache info instance, so the second fetch can find what
     * the first one stored.
     */
    private val cacheInfo = ThumbnailCacheInfoImpl(dir)
    private val options = Options(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() = server.shutdown()

    /**
     * A new factory is made for every fetch, but the cache state lives in cacheInfo; the cast
     * fails if the fetcher returns anything other than a SourceResult.
     */
    private fun fetch(routeId: String) = runBlocking {
        RouteDataFetcher.Factory(api, CachePolicy.ENABLED, cacheInfo)
            .create(RouteData(routeId), options, coil.ImageLoader(options.context)).fetch() as SourceResult
    }

    @Test
    fun thumbnailIsFetchedThenRevalidatedWithItsETag() {
        val routeId = runBlocking { server.routesServiceFor("walker@example.org").uploadGpx(dir, "loop", 54.0 to -2.0, 54.01 to -2.01) }

        val first = fetch(routeId)
        val revalidated = fetch(routeId)

        assertEquals(DataSource.NETWORK, first.dataSource)
        assertEquals(DataSource.DISK, revalidated.dataSource)
        // Bytes 1 to 3 of a PNG file spell "PNG" in the PNG signature, so this confirms image data
        // came back from disk.
        assertEquals("PNG", revalidated.source.source().readByteString().substring(1, 4).utf8())
    }

    @Test
    fun failedThumbnailRequestRaises() {
        // The failure surfaces as an exception from fetch rather than as an empty result.
        assertTrue(runCatching { fetch("unknown") }.exceptionOrNull() is HttpException)
    }
}
