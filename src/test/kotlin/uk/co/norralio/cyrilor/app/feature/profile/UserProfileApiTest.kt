/*
 * Exercises the profile's back-end jobs through the app's use cases and PictureProfileWorker
 * against the stub server. A raw OkHttp helper registers the user, creates media records and reads
 * the stored profile, while an authorised Retrofit instance backs the app's APIs. The tests cover,
 * in turn, name editing with its analytics, the picture worker's retry and success paths with
 * picture lookup and deletion, and paging of the user's photos. Two things outlive a single test:
 * LocallyDeletedContentRepository, which is a shared object, and the server, which is per
 * instance.
 */
package uk.co.norralio.cyrilor.app.feature.profile

import uk.co.norralio.media.worker.workerParameters
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Data
import androidx.work.ListenableWorker
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.paging.PagingSource
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.UserProfileEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsClient
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.profile.api.UserProfileApi
import uk.co.norralio.cyrilor.app.feature.profile.di.UserProfile
import uk.co.norralio.cyrilor.app.feature.profile.domain.DeleteProfilePictureUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.EditProfileUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetProfilePictureUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserMediaUseCase
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.LocallyDeletedContentRepository
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.source.UserPhotosSource
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.cyrilor.app.feature.profile.worker.PictureProfileWorker
import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser
import uk.co.norralio.stubserver.BackendServer

/** The profile's back-end jobs through the app's own use cases and worker against the back-end replacement. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UserProfileApiTest {
    private val server = BackendServer().start()
    private val json = "application/json".toMediaType()
    /**
     * post reads json, so json must be declared above this line; the null token sends the
     * registration without an Authorization header.
     */
    private val token = post("auth/register", """{"email":"ann@example.org","password":"pw","firstName":"A","lastName":"B"}""", null)
        .let { Regex("\"accessToken\":\"([^\"]+)\"").find(it)!!.groupValues[1] }
    private val retrofit = Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .build()
    private val api: UserProfileApi = UserProfile().provideProfilePictureApi(retrofit)

    @After fun stop() = server.shutdown()

    /**
     * Without a body OkHttp sends a GET, and without a token the header is left out; the response
     * body comes back as a string.
     */
    private fun post(path: String, body: String?, token: String?): String {
        val request = Request.Builder().url(server.url + path).apply { body?.let { post(it.toRequestBody(json)) } }
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun profile() = runBlocking { ApiResponseHandler().extractModel(api.getProfile()) }

    /** A photo of the user in the media store, as the media upload leaves it. */
    private fun storedMediaId(url: String = "https://example.org/a.jpg", status: String = "OK") =
        Regex("\"id\":\"([^\"]+)\"").find(post("media-api/v1/me/media", """{"files":{"large":{"url":"$url"}},"validationStatus":"$status"}""", token))!!.groupValues[1]

    @Test
    fun editProfileSavesTheNamesAndLogsOnlyValidEdits() = runBlocking {
        // Captures every sent event so the test can compare them afterwards; the other analytics
        // members do nothing.
        val events = mutableListOf<OsEvent>()
        val useCase = EditProfileUseCase(api, object : AnalyticsHelper {
            override fun send(event: OsEvent) { events += event }
            override fun getDeviceId() = "device"
            override val client = AnalyticsClient { }
            override fun trackEvent(event: AnalyticsEvent) = Unit
        })

        useCase(EditProfileUseCase.Params("Ann", "Lee"))
        // A 65-character last name must be rejected; runCatching keeps the exception for the
        // assert.
        val tooLong = runCatching { useCase(EditProfileUseCase.Params("Ann", "x".repeat(65))) }

        assertTrue(tooLong.exceptionOrNull() is IllegalArgumentException)
        // No body, so this is a GET of the stored profile.
        val saved = post("user-account-api/v1/me/profile", null, token)
        assertTrue(saved, saved.contains("\"firstName\":\"Ann\"") && saved.contains("\"lastName\":\"Lee\""))
        // Exactly one NameChanged event: the rejected edit logs nothing.
        assertEquals(listOf<OsEvent>(UserProfileEvent.NameChanged), events)
    }

    @Test
    fun uploadedPictureIsSetByTheWorkerAndDeleted() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Builds the worker with the input the upload step would leave: a JSON array under
        // media_worker_output_key holding one mediaId.
        fun worker(mediaId: String): PictureProfileWorker {
            val input = Data.Builder().putStringArray("media_worker_output_key", arrayOf("""{"mediaId":"$mediaId"}""")).build()
            val parameters = workerParameters(input)
            return PictureProfileWorker(context, parameters, GsonParser(Gson()), api)
        }
        val mediaId = storedMediaId()
        val picture = GetProfilePictureUseCase(api, ApiResponseHandler())

        // An id the server does not know makes the worker ask for a retry rather than succeed.
        assertEquals(ListenableWorker.Result.retry(), worker("no-such-media").doWork())
        assertEquals(ListenableWorker.Result.success(), worker(mediaId).doWork())
        // GetProfilePictureUseCase now returns the media that was just set.
        assertEquals(mediaId, picture.execute()?.id)
        // a picture still waiting for validation is not shown
        assertEquals(ListenableWorker.Result.success(), worker(storedMediaId(status = "PENDING")).doWork())
        // The worker succeeded, yet the lookup yields null because this media is not validated.
        assertNull(picture.execute())

        // After deletion the profile holds no media at all.
        DeleteProfilePictureUseCase(api).execute()
        assertNull(profile().media)
    }

    @Test
    fun photoGalleryPagesTheUsersPhotosAndResetsLocalDeletions() = runBlocking {
        storedMediaId("https://example.org/a.jpg")
        storedMediaId("https://example.org/b.jpg")
        // Puts a stale entry in the shared repository so the test can show that a refresh clears
        // it.
        LocallyDeletedContentRepository.addDeletedMedia("gone")
        // -1 is a sentinel; the callback must replace it with the total.
        var count = -1
        val source = UserPhotosSource(GetUserMediaUseCase(UserProfile().provideUserMediaApi(retrofit), ApiResponseHandler(), LocallyDeletedContentRepository)) { count = it }

        // Refresh with a null key, a load size of 15 and no placeholders; the cast fails if the
        // load returned an error.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 15, false)) as PagingSource.LoadResult.Page

        assertEquals(setOf("https://example.org/a.jpg", "https://example.org/b.jpg"), page.data.map { (it.source as OsImageSource.ImageUrl).url }.toSet())
        // Both keys are null because two photos fit on one page, and the callback reported 2.
        assertEquals(listOf(null, null, 2), listOf(page.prevKey, page.nextKey, count))
        assertTrue(LocallyDeletedContentRepository.media.isEmpty())
    }
}
