/*
 * Runs InspirationService against a MockWebServer that serves one image, with images kept in the
 * app's permanent image storage. One test stores an image beforehand and checks that only the
 * missing image is requested and written, and that the stored one keeps its content. The other
 * asks for an image the server answers with 404 and checks that the run fails and nothing is
 * stored. storage is shared with the service, so the test reads exactly the files the service
 * writes.
 */
package uk.co.norralio.cyrilor.launch.inspirationstory.service

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.network.UrlDownloader
import uk.co.norralio.cyrilor.storage.ImageStorageService
import uk.co.norralio.fileio.FileIoService

/** The inspiration story's images are downloaded once each and kept; a failed download leaves no image behind. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class InspirationServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /** Serves only the image "fresh.jpg"; any other image is not found. */
    private val web = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/inspiration/fresh.jpg") MockResponse().setBody("new-image") else MockResponse().setResponseCode(404)
        }
        // The server is started when the test instance is created, so its URL is ready before
        // service() is called.
        start()
    }
    private val storage = ImageStorageService(context, FileIoService())

    @After
    fun stop() = web.shutdown()

    /**
     * The base URL ends in "/inspiration/" and each id is added to it as a file name, which gives
     * request paths such as /inspiration/fresh.jpg.
     */
    private fun service(vararg ids: String) =
        InspirationService(FileIoService(), storage, web.url("/inspiration/").toString(), arrayOf(*ids), UrlDownloader())

    @Test
    fun missingImagesAreDownloadedAndStoredImagesNotFetchedAgain() {
        // writeText does not create directories, so the parent directory is made first; "old"
        // marks this file as the stored copy.
        storage.getPermFile("kept.jpg").apply { parentFile!!.mkdirs(); writeText("old") }

        // Blocks until the RxJava 1 stream completes, rethrowing any error; the emitted values are
        // ignored.
        service("kept.jpg", "fresh.jpg").downloadInspirationImages().toBlocking().lastOrDefault(null)

        // A single request shows that kept.jpg was not fetched, because it was already stored.
        assertEquals(1, web.requestCount)
        assertEquals("/inspiration/fresh.jpg", web.takeRequest().path)
        assertEquals("new-image", storage.getPermFile("fresh.jpg").readText())
        assertEquals("old", storage.getPermFile("kept.jpg").readText())
    }

    @Test
    fun failedDownloadErrorsAndStoresNothing() {
        // lost.jpg gets a 404, and runCatching turns the error rethrown by the blocking call into
        // a value.
        val failure = runCatching { service("lost.jpg").downloadInspirationImages().toBlocking().lastOrDefault(null) }.exceptionOrNull()

        assertTrue(failure != null)
        assertEquals(false, storage.permFileExists("lost.jpg"))
    }
}
