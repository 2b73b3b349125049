/*
 * Builds UserProfileViewModel and ProfilePictureManager by hand from real implementations pointed
 * at a local BackendServer, replacing only analytics and tracking with inert objects. Each test
 * registers an account through AccountServiceImpl, reads back the saved access token, and builds a
 * Retrofit whose client sends that token as a bearer header on every call. The first test checks
 * that a user without a picture ends in ImageState.NoPhoto. The second seeds two media items and
 * one rating with direct HTTP calls, waits for the view state to fill in, and checks the name,
 * counts, photos, actions and the add-options sheet.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.Gson
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler
import uk.co.norralio.cyrilor.app.core.feature.storage.image.ImageCacheImpl
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.feature.account.domain.GetUserDetailsUseCase
import uk.co.norralio.cyrilor.app.feature.account.model.role.RoleStore
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.ExpiryStore
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserDataProvider
import uk.co.norralio.cyrilor.app.feature.account.service.AccountServiceImpl
import uk.co.norralio.cyrilor.app.feature.account.service.AndroidComponentTerminatorService
import uk.co.norralio.cyrilor.app.feature.account.service.MetadataRemovalService
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsClient
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.preferences.service.sync.PreferencesSyncDateDataStoreProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.locale.LocaleProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.profile.di.UserProfile
import uk.co.norralio.cyrilor.app.feature.profile.domain.AddOptionsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.AddProfilePictureOptionsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.DeleteProfilePictureUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetProfileActionsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetProfilePictureUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserMediaUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserReviewsCounterUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.UploadProfilePictureUseCase
import uk.co.norralio.cyrilor.app.feature.profile.provider.ContentAuthorProvider
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.LocallyDeletedContentRepository
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileBottomSheet
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileToast
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.AddOption
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ProfileAction
import uk.co.norralio.cyrilor.app.feature.profile.worker.ProfilePictureUploader
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.service.image.ImageConversionServiceImpl
import uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription.OnSubscriptionTerminatedUseCase
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManagerImpl
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingManager
import uk.co.norralio.cyrilor.device.DeviceDetailsImpl
import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser
import uk.co.norralio.jwtdecoder.JwtDecoderApi
import uk.co.norralio.media.worker.MediaUploader
import uk.co.norralio.permissions.AndroidFlowPermission
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.ratings.api.v4.RatingApiV4
import uk.co.norralio.ratings.repository.rating.RatingRepositoryImpl
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.time.formatter.KotlinDateFormatter
import uk.co.norralio.time.provider.KotlinTimeProvider

/** The Profile tab's view model over the signed-in account and the back-end replacement. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UserProfileViewModelTest {
    private val server = BackendServer().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val signIn = SignInServices(server, context)
    /**
     * Each store gets its own temporary directory, so no preferences are shared between stores or
     * tests. PreferenceDataStoreFactory requires the .preferences_pb file extension.
     */
    private fun dataStore(name: String) =
        PreferencesDataStore(PreferenceDataStoreFactory.create { Files.createTempDirectory(name).resolve("$name.preferences_pb").toFile() })
    /**
     * The same "account" shared preferences back ExpiryStore and RoleStore.
     */
    private val prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE)
    private val expiryStore = ExpiryStore(prefs)
    /**
     * The account service uses the sign-in helper's auth, directory and user services, so register
     * goes to the local server. The tests then expect provideSavedToken to hold a token.
     */
    private val accountService = AccountServiceImpl(
        context, CredentialManager.create(context), signIn.authService, signIn.adb2c, signIn.userService, JwtDecoderApi(),
        AndroidComponentTerminatorService(context, context.getSystemService(NotificationManager::class.java)!!),
        MetadataRemovalService(UnitPreferenceProviderImpl(dataStore("units"), LocaleProviderImpl(context))), RoleStore(prefs), expiryStore, UserDataProvider(dataStore("user")),
        PreferencesSyncDateDataStoreProviderImpl(dataStore("sync"), DataStorePreferences.Key(longPreferencesKey("last_sync"))),
        OnSubscriptionTerminatedUseCase(expiryStore), MutableSharedFlow(replay = 1),
    )
    /**
     * Analytics does nothing and reports a fixed device id.
     */
    private val analytics = object : AnalyticsHelper {
        override fun send(event: OsEvent) = Unit
        override fun getDeviceId() = "device"
        override val client = AnalyticsClient { }
        override fun trackEvent(event: AnalyticsEvent) = Unit
    }
    /**
     * This tracking manager never tracks: every flow is empty or reports not tracking, and every
     * command does nothing. AddOptionsUseCase is given this, and the expected add options are
     * RecordActivity and AddActivity.
     */
    private val notTracking = object : TrackingManager {
        override val followedRouteID: Long? = null
        override val trackStatisticsFlow = flowOf<Nothing>()
        override val trackingStatusFlow = flowOf<Nothing>()
        override fun isServiceRunning() = false
        override fun trackingState() = flowOf(null)
        override fun isTracking() = flowOf(false)
        override fun start() = Unit
        override fun startFollowing(routeId: Long?, activityType: uk.co.norralio.model.core.characterictics.ActivityType?) = Unit
        override fun pause() = Unit
        override fun stop() = Unit
        override fun discard() = Unit
        override fun shutdown() = Unit
        override fun idle() = Unit
    }

    /**
     * WorkManager.initialize throws if WorkManager is already initialised. runCatching ignores
     * that, since every test instance runs this block again in the same process.
     */
    init {
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
    }

    @After fun stop() = server.shutdown()

    /**
     * Sends a JSON body as the given user and closes the response without checking its status. The
     * method is POST unless given, and PUT is used for ratings.
     */
    private fun post(path: String, body: String, token: String, method: String = "POST") = OkHttpClient().newCall(
        Request.Builder().url(server.url + path).header("Authorization", "Bearer $token").method(method, body.toRequestBody("application/json".toMediaType())).build(),
    ).execute().close()

    /** The back end's API as the signed-in user (token) calls it. */
    private fun retrofit(token: String) = Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .build()

    /**
     * Upload goes through a WorkManager-based uploader, while fetching and deleting go through the
     * profile picture API created from this Retrofit.
     */
    private fun pictureManager(retrofit: Retrofit): ProfilePictureManager {
        val profileApi = UserProfile().provideProfilePictureApi(retrofit)
        val workManager = WorkManager.getInstance(context)
        return ProfilePictureManager(
            GetProfilePictureUseCase(profileApi, ApiResponseHandler()),
            UploadProfilePictureUseCase(ProfilePictureUploader(WorkEnqueuerImpl(workManager), MediaUploader(workManager, GsonParser(Gson())))),
            DeleteProfilePictureUseCase(profileApi), ImageConversionServiceImpl(context), AndroidFlowPermission(context), DeviceDetailsImpl(),
            ToastManagerImpl(KotlinTimeProvider()), UserProfileToast(), analytics, ImageCacheImpl(context, OkHttpClient()), context,
        )
    }

    @Test
    fun aUserWithoutAPictureIsNotLeftLoading() = runBlocking {
        // The password is given twice, as password and confirmation, with the same value in both.
        accountService.register("Ann", "Lee", "ann@example.org", "pw", "pw", "GB", true, "1990-01-01", "")
        val token = signIn.authService.provideSavedToken()!!.accessToken
        val pictureManager = pictureManager(retrofit(token))

        // downloadPhoto succeeds with null for a user who has no picture. Afterwards photoState
        // must be NoPhoto rather than still loading.
        assertEquals(null, pictureManager.downloadPhoto().getOrThrow())
        assertEquals(ImageState.NoPhoto, pictureManager.photoState.value)
    }

    @Test
    fun profileShowsTheSignedInUsersNameCountsPhotosActionsAndAddOptions() = runBlocking {
        accountService.register("Ann", "Lee", "ann@example.org", "pw", "pw", "GB", true, "1990-01-01", "")
        val token = signIn.authService.provideSavedToken()!!.accessToken
        // $it is 0 and then 1, so two media items with URLs 0.jpg and 1.jpg are posted, which
        // should give a photos count of 2.
        repeat(2) { post("media-api/v1/me/media", """{"files":{"large":{"url":"https://example.org/$it.jpg"}},"validationStatus":"OK"}""", token) }
        // A single rating on route 1 should give a reviews count of 1.
        post("ratings-api/v3/ratings/me?targetId=1&targetType=ROUTE", """{"rating":4}""", token, "PUT")
        val retrofit = retrofit(token)
        val pictureManager = pictureManager(retrofit)
        val viewModel = UserProfileViewModel(
            AddOptionsUseCase(notTracking), AddProfilePictureOptionsUseCase(), GetProfileActionsUseCase(),
            GetUserMediaUseCase(UserProfile().provideUserMediaApi(retrofit), ApiResponseHandler(), LocallyDeletedContentRepository),
            GetUserDetailsUseCase(accountService), GetUserReviewsCounterUseCase(RatingRepositoryImpl(retrofit.create(RatingApiV4::class.java))),
            pictureManager, ContentAuthorProvider(accountService, pictureManager, KotlinDateFormatter()), analytics, ProfileUpdateEventProvider(),
            Dispatchers.IO,
        )

        // The view state is emitted several times while parts load. first waits for the state in
        // which the name, summary, photo count and actions are all filled in, and withTimeout
        // fails the test after 20 seconds.
        val state = withTimeout(20_000) {
            viewModel.viewStateFlow.first { it.profile.firstName.isNotEmpty() && !it.summarySection.isLoading && it.summarySection.photosCount != null && it.actions.isNotEmpty() }
        }
        // showAddOptions publishes the sheet asynchronously, so the test waits for the first
        // non-null value.
        viewModel.showAddOptions()
        val sheet = withTimeout(20_000) { viewModel.bottomSheet.first { it != null } }

        assertEquals("Ann Lee" to "ann@example.org", "${state.profile.firstName} ${state.profile.lastName}" to state.profile.email)
        // 2 comes from the two media posts and 1 from the one rating.
        assertEquals(2 to 1, state.summarySection.photosCount to state.summarySection.reviewsCount)
        assertEquals(2, state.summarySection.images.size)
        // The actions are compared as an ordered list, so their order matters.
        assertEquals(listOf(ProfileAction.SharedRoutes.INSTANCE, ProfileAction.Activities.INSTANCE, ProfileAction.Reviews.INSTANCE), state.actions)
        assertEquals(UserProfileBottomSheet.AddOptionsBottomSheet(listOf(AddOption.RecordActivity.INSTANCE, AddOption.AddActivity.INSTANCE)), sheet)
    }
}
