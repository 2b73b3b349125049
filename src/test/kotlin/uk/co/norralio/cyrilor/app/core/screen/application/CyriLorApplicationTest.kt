/*
 * Starts the application under Robolectric and checks what its Hilt component wires: the
 * WorkManager factory and the workers it builds, view models gotten in MainActivity, library
 * settings, a notification channel, the tracking service's manager and the permission flow.
 * Activities are built from the intents the previous one started, read from their shadows, so each
 * handover is followed as the system would follow it. Several tests cast generatedComponent() to
 * the generated singleton implementation to reach its providers directly.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import uk.co.norralio.permissions.PermissionActivity
import uk.co.norralio.permissions.model.Permission
import uk.co.norralio.permissions.model.PermissionState
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.offlinemaps.config.OfflineMapModule
import uk.co.norralio.media.worker.MediaUploadWorker
import uk.co.norralio.media.worker.delete.MediaRemoveWorker
import uk.co.norralio.media.worker.workerParameters
import uk.co.norralio.route.worker.bookmark.BookmarkWorker
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.route.worker.download.worker.DownloadWorker
import uk.co.norralio.route.worker.photo.worker.RoutePhotoUpdateWorker
import uk.co.norralio.route.worker.upload.worker.UploadWorker
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesWorker
import uk.co.norralio.cyrilor.app.feature.profile.worker.PictureProfileWorker
import uk.co.norralio.cyrilor.app.feature.onboarding.worker.SignUpForNewsletterWorker
import uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeViewModel
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.WelcomeViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.MainTabPreferenceViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.MarketingPreferencesViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.DiscoveryViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.saved.SavedViewModel
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel
import uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutViewModel
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportViewModel
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingControlViewModel
import uk.co.norralio.cyrilor.app.feature.profile.screen.routes.SharedRoutesViewModel
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.UserPhotosViewModel
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditProfileViewModel
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.UserProfileViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterViewModel
import androidx.core.app.NotificationManagerCompat
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.TrackedActivityNotification
import uk.co.norralio.cyrilor.app.feature.livedata.worker.CreateReportWorker
import uk.co.norralio.cyrilor.app.feature.livedata.worker.UploadReportResponseWorker
import uk.co.norralio.cyrilor.app.feature.preferences.screen.units.UnitPreferenceViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.service.PreferenceSyncWorker
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService

/** The program's start: its Application, its Hilt component and the activities it starts. */
@RunWith(AndroidJUnit4::class)
class CyriLorApplicationTest {
    /**
     * Launches nothing itself; it finds compose content in the activities that Robolectric builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startsFromLauncherThroughTheHiltComponent() {
        val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()
        // WorkManager gets the worker factory that the component injected into the application
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        // the route library, which the route workers read, is set up on the back end's routes API
        assertEquals(Configuration().ROUTES_API_URL, RoutesLibrary.routesRetrofit.baseUrl().toString())
        // and so is the offline maps library, which its sync worker reads, on the back end's platform API
        assertEquals(Configuration().CONSUMER_PLATFORM_URL, OfflineMapModule.configuration.apiBaseUrl)

        // The launcher is found the way a home screen finds it; single() fails if the package has
        // no launcher activity or more than one.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        assertEquals(OnboardingActivity::class.java.name, name)
        // The resolved class name is set on the same launcher intent before onboarding is built
        // with it.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, launcher.setClassName(app, name)).setup().get()

        // onboarding done, the launcher hands over to MainActivity
        onboarding.viewModel.finishWelcome(true)
        // Lets what finishWelcome sets off run, so the start of MainActivity is recorded before
        // the shadow is read.
        compose.waitForIdle()
        // MainActivity is built with the intent onboarding started, extras included.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
        // MainActivity's view model comes from the component's view model map, one per activity
        assertSame(main.viewModel, ViewModelProvider(main)[MainActivityViewModel::class.java])

        // its first screen: the main screen's bottom navigation, on the home graph
        compose.onNodeWithText(app.getString(R.string.bottom_nav_home)).assertIsDisplayed().assertIsSelected()
        // The profile tab is on screen but not selected, which shows the selection above belongs
        // to home alone.
        compose.onNodeWithText(app.getString(R.string.bottom_nav_profile)).assertIsDisplayed().assertIsNotSelected()
    }

    @Test
    fun workManagerBuildsEachWorkerOfTheComponent() {
        val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()
        // Each worker class name goes to the factory that WorkManager was configured with.
        listOf(
            UploadWorker::class, DownloadWorker::class, PictureProfileWorker::class, RoutePhotoUpdateWorker::class,
            MediaRemoveWorker::class, MediaUploadWorker::class, MarketingPreferencesWorker::class, BookmarkWorker::class,
            ActivityUploadWorker::class, SignUpForNewsletterWorker::class, PreferenceSyncWorker::class, CreateReportWorker::class,
            UploadReportResponseWorker::class,
        ).forEach { worker ->
            val built = app.workManagerConfiguration.workerFactory.createWorker(app, worker.java.name, workerParameters())
            // isInstance fails on a wrong type or a null result, and the message names the worker.
            assertTrue(worker.simpleName, worker.isInstance(built))
        }
    }

    @Test
    fun activityGetsEachViewModelOfTheComponent() {
        // Built without an intent; it only serves as the owner the view models are asked from,
        // including those of other screens.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each view model is asked for through the activity's default factory; a failed assertion
        // names the class that did not come back.
        listOf(
            MainActivityViewModel::class, OnboardingViewModel::class, WelcomeViewModel::class, MainTabPreferenceViewModel::class,
            UpsellViewModel::class, TrackingControlViewModel::class, SupportViewModel::class, AboutViewModel::class,
            MarketingPreferencesViewModel::class, HomeViewModel::class, MapLegendsViewModel::class, DiscoveryViewModel::class,
            SortOptionsViewModel::class, ProvidersViewModel::class, SavedViewModel::class, RouteListViewModel::class,
            DroppedLocationViewModel::class, MapControlViewModel::class, LocalScopedLocationMapControlViewModel::class,
            SharedRoutesViewModel::class, LoginViewModel::class, RegisterViewModel::class, UserPhotosViewModel::class,
            EditProfileViewModel::class, UserProfileViewModel::class, LastOpenedViewModel::class, UnitPreferenceViewModel::class,
        ).forEach { viewModel ->
            assertTrue(viewModel.simpleName, viewModel.isInstance(ViewModelProvider(main)[viewModel.java]))
        }
    }

    /** The app creates the tracked activity's notification channel at start. */
    @Test
    fun startCreatesTheTrackedActivityChannel() {
        // The double bang makes the test fail if the channel is missing.
        val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()
        val channel = NotificationManagerCompat.from(app).getNotificationChannelCompat(TrackedActivityNotification.CHANNEL_ID)!!
        // The channel's name must be the string resource's text, not a fixed string.
        assertEquals(app.getString(R.string.tracking_notification_channel_name), channel.name)
    }

    /** The tracking service gets the app's one tracking notification service from the component. */
    @Test
    fun trackingServiceIsInjectedByTheComponent() {
        val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()
        // The cast reaches the generated singleton so the test can ask it for the tracking
        // notification service.
        val component = app.generatedComponent() as DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl
        // create() alone runs the service's injection; it is not started with a command.
        val service = Robolectric.buildService(TrackingAndroidService::class.java).create().get()
        // Same instance, not just an equal one, shows the service's field came from the component.
        assertSame(component.trackingNotificationService(), service.manager)
        // The test shuts down the manager it got from the service.
        service.manager.shutdown()
    }

    /** A permission the app does not hold is asked for in PermissionActivity, whose answer the request gets. */
    @Test
    fun permissionRequestIsAskedInPermissionActivity() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()
        // The permission provider comes from the component, as the screens would get it.
        val permissions = (app.generatedComponent() as DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl)
            .androidFlowPermissionProvider.get()
        // UNDISPATCHED runs the request on this thread up to its first suspension, so
        // PermissionActivity has been started before the next line reads the shadow.
        val answer = async(start = CoroutineStart.UNDISPATCHED) { permissions.request(Permission.Camera) }

        // The activity is built from the intent the request started.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The shadow holds the request code and permission names the activity asked for.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The grant comes before the result, so a later self check of the permission agrees with
        // the answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The suppression is there because Activity.onRequestPermissionsResult is deprecated.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // The suspended request resumes with the answer once the result has been delivered.
        assertEquals(PermissionState.Granted, answer.await())
        // After answering, the activity is finishing.
        assertTrue(activity.isFinishing)
    }
}
