/*
 * Runs profile-picture upload and photo deletion through real workers on a test WorkManager
 * against the stub back end. One Retrofit instance carries the registered user's token; the
 * profile API and the workers built by the factory use it. The first test writes a small file,
 * collects the upload use case's state until it is finished, then checks the server's media list
 * and the profile's media id. The second test posts a media record directly and deletes it through
 * the use case. It then checks both the server and the shared in-memory deleted-content
 * repository.
 */
package uk.co.norralio.cyrilor.app.feature.profile

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.feature.profile.di.UserProfile
import uk.co.norralio.cyrilor.app.feature.profile.domain.DeleteUserPhotoUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.UploadProfilePictureUseCase
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.LocallyDeletedContentRepository
import uk.co.norralio.cyrilor.app.feature.profile.worker.PictureProfileWorker
import uk.co.norralio.cyrilor.app.feature.profile.worker.ProfilePictureUploader
import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser
import uk.co.norralio.media.worker.MediaUploadWorker
import uk.co.norralio.media.worker.MediaUploader
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.delete.MediaRemoveWorker
import uk.co.norralio.media.worker.delete.MediaRemover
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.media.worker.testWorkManager
import uk.co.norralio.route.worker.WorkStatus
import uk.co.norralio.stubserver.BackendServer

/** A picture from the device is uploaded to the user's media, then set as the profile picture, against the back-end replacement. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UploadProfilePictureTest {
    /**
     * Started per test instance and shut down in stop.
     */
    private val server = BackendServer().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Registers a user and extracts accessToken from the response with a regex; the !! make
     * construction fail on a missing body or token.
     */
    private val token = OkHttpClient().newCall(Request.Builder().url(server.url + "auth/register")
        .post("""{"email":"ann@example.org","password":"pw"}""".toRequestBody("application/json".toMediaType())).build()).execute()
        .use { Regex("\"accessToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
    /**
     * The converter uses its own default Gson, separate from the Gson inside parser.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .build()
    private val api = UserProfile().provideProfilePictureApi(retrofit)
    private val parser = GsonParser(Gson())

    @After fun stop() = server.shutdown()

    private val workManager = testWorkManager(context, object : WorkerFactory() {
        // The factory picks a worker by class name and gives each one the shared retrofit, parser
        // or profile API; unmatched names return null.
        override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = when (name) {
            // retrofit.create() infers its service type from the worker's constructor parameter.
            MediaUploadWorker::class.java.name -> MediaUploadWorker(c, p, retrofit.create(), parser)
            MediaRemoveWorker::class.java.name -> MediaRemoveWorker(c, p, retrofit.create())
            PictureProfileWorker::class.java.name -> PictureProfileWorker(c, p, parser, api)
            else -> null
        }
    })

    /**
     * Lists the user's media with a plain authorised GET and returns the entries of its "content"
     * array as JSON objects.
     */
    private fun userMedia() = OkHttpClient().newCall(Request.Builder().url(server.url + "media-api/v1/me/media").header("Authorization", "Bearer $token").build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("content").map { m -> m.asJsonObject } }

    @Test
    fun pictureIsUploadedThenSetAsProfilePicture() {
        // The uploader enqueues through two wrappers that share workManager, so all the work they
        // start is built by the factory above.
        val useCase = UploadProfilePictureUseCase(ProfilePictureUploader(WorkEnqueuerImpl(workManager), MediaUploader(workManager, parser)))
        // The three bytes are arbitrary; the test checks only the file name and the ids.
        val picture = File(context.cacheDir, "me.png").apply { writeBytes(byteArrayOf(7, 8, 9)) }

        // isFinished holds for SUCCEEDED, FAILED and CANCELLED alike, so the next assert tells
        // them apart.
        val status = awaitWithNetwork(context) {
            useCase.uploadProfilePicture(UploadProfilePictureUseCase.Params(Uri.fromFile(picture))).first { it.isFinished }
        }

        assertEquals(WorkInfo.State.SUCCEEDED, status)
        // single() also asserts that the upload created exactly one media item.
        val uploaded = userMedia().single()
        assertEquals("me.png", uploaded["fileName"].asString)
        // The profile's media id equals the uploaded item's id, so setting the picture used the
        // upload's result.
        assertEquals(uploaded["id"].asString, runBlocking { ApiResponseHandler().extractModel(api.getProfile()) }.media?.id)
    }

    /** A photo deleted from the gallery leaves the user's media on the server and is hidden at once. */
    @Test
    fun photoIsRemovedFromTheUsersMedia() {
        // Creates a media record directly on the server and takes the first "id" in the response.
        val id = OkHttpClient().newCall(Request.Builder().url(server.url + "media-api/v1/me/media").header("Authorization", "Bearer $token")
            .post("""{"fileName":"tarn.jpg"}""".toRequestBody("application/json".toMediaType())).build()).execute()
            .use { Regex("\"id\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        // LocallyDeletedContentRepository is a shared object whose state outlives a single test.
        val useCase = DeleteUserPhotoUseCase(MediaRemover(workManager), LocallyDeletedContentRepository)

        // Stops on success or on Failed, so a failed removal ends the wait and shows up in the
        // assert below.
        val status = awaitWithNetwork(context) {
            // Only the id matters to the deletion; the URL is a placeholder.
            useCase(DeleteUserPhotoUseCase.Params(Image(OsImageSource.ImageUrl("https://example.org/tarn.jpg"), MediaSourceType.ALL, id)))
                .first { it is WorkStatus.Succeeded<*> || it == WorkStatus.Failed }
        }

        // Removal succeeds without an output value.
        assertEquals(WorkStatus.Succeeded.WithoutResult, status)
        assertEquals(emptyList<Any>(), userMedia())
        // The flow replays exactly one value, a collection that must now contain the deleted id.
        assertTrue(id in LocallyDeletedContentRepository.deletedContent.replayCache.single())
    }
}
