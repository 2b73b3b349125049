/*
 * Wires the emergency-notice service by hand from the app's Dagger modules and their generated
 * factories, then points it at a stub back end holding one notice. It checks the service's fetch
 * and its show-once rules. The service gets the shared preferences the application module
 * provides, as in the app.
 */
package uk.co.norralio.cyrilor.app.notification

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.ApplicationModule
import uk.co.norralio.cyrilor.ApplicationModule_ProvidePackageNameFactory
import uk.co.norralio.cyrilor.ApplicationModule_ProvideSharedPreferencesFactory
import uk.co.norralio.cyrilor.di.Module
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule
import uk.co.norralio.stubserver.ProgramBackEnd

/**
 * A plain Application is used, so the program's own application class and its start-up do not run
 * and nothing is injected; every part is built below.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class NotificationServiceTest {
    /**
     * An instance rule, so each test gets its own stub back end.
     */
    @get:Rule
    val backEnd = ProgramBackEnd()

    /**
     * The emergency notice is fetched from the back end's emergency-android.json (the old Dagger module's service over the
     * notification rest adapter); a notice counts as new only for a hash not seen before, and once shown no other is due
     * for 24 hours.
     */
    @Test
    fun noticeIsFetchedAndDueOnlyForANewHashOncePer24Hours() {
        // Stores the notice on the stub server at the path the service later fetches; the response
        // is closed unchecked.
        OkHttpClient().newCall(
            Request.Builder().url(backEnd.server.url + "notification/emergency-android.json")
                .put("""{"title":"Storm warning","hash":"a1"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val appModule = ApplicationModule(app)
        val preferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(
            appModule, app, ApplicationModule_ProvidePackageNameFactory.providePackageName(appModule, app),
        )
        val retrofit = RetrofitModule()
        val module = Module()
        // OkHttp client, notification rest adapter, API and service are chained as the modules
        // provide them.
        val service = module.provideNotificationService(
            module.provideNotificationApi(retrofit.provideNotificationRestAdapter(retrofit.provideOkHttpClient())), preferences,
        )

        // toBlocking().single() blocks until the observable ends and fails unless it gave exactly
        // one notice.
        assertNotNull(service.notification.toBlocking().single())

        // Before any timestamp is stored, 24 hours count as passed. After updateTimestamp marks a
        // notice shown, hash a1 is no longer new and the window is closed, yet b2 still counts as
        // new.
        assertTrue(service.is24HoursPassed())
        assertTrue(service.isFirstTime("a1"))
        service.updateTimestamp()
        assertFalse(service.isFirstTime("a1"))
        assertFalse(service.is24HoursPassed())
        assertTrue(service.isFirstTime("b2"))
    }
}
