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
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import uk.co.norralio.thumbnail.api.ThumbnailApi
import uk.co.norralio.thumbnail.cache.ThumbnailCacheInfoImpl
import uk.co.norralio.thumbnail.fetcher.RouteDataFetcher
import uk.co.norralio.thumbnail.models.RouteData

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteThumbnailTest {

    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/")).build().create(ThumbnailApi::class.java)
    private val cacheInfo = ThumbnailCacheInfoImpl(Files.createTempDirectory("thumbnails").toFile())
    private val options = Options(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() = server.shutdown()

    private fun fetch() = runBlocking {
        RouteDataFetcher.Factory(api, CachePolicy.ENABLED, cacheInfo)
            .create(RouteData("r1"), options, coil.ImageLoader(options.context)).fetch() as SourceResult
    }

    @Test
    fun thumbnailIsFetchedThenRevalidatedWithItsETag() {
        server.enqueue(MockResponse().setBody("png").setHeader("ETag", "\"v1\""))
        server.enqueue(MockResponse().setResponseCode(304))

        assertEquals(DataSource.NETWORK, fetch().dataSource)
        val revalidated = fetch()

        assertEquals("/thumbnail-api/v3/routes/r1?size=medium&lineColour=d40058&retina=true&padding=10", server.takeRequest().path)
        assertEquals("\"v1\"", server.takeRequest().getHeader("If-None-Match"))
        assertEquals(DataSource.DISK, revalidated.dataSource)
        assertEquals("png", revalidated.source.source().readUtf8())
    }

    @Test
    fun failedThumbnailRequestRaises() {
        server.enqueue(MockResponse().setResponseCode(500))

        assertTrue(runCatching { fetch() }.exceptionOrNull() is HttpException)
    }
}
