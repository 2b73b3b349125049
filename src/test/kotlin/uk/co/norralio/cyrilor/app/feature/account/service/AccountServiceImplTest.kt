/*
 * Checks the account service alone, built by hand without Hilt (the Application config is the
 * plain platform one). It runs over a fresh stub server, temporary DataStores and one shared
 * preferences file. The single test registers and fetches the profile. It then checks the stored
 * role, the replayed subscription event, the sign-in mechanism and the ids. Finally it sets an
 * imperial unit, logs out, and checks that the session, the user id and the unit preference were
 * reset.
 */
package uk.co.norralio.cyrilor.app.feature.account.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkManager
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.app.feature.account.model.role.RoleStore
import uk.co.norralio.cyrilor.app.feature.account.model.user.SignInMechanism
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.ExpiryStore
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserDataProvider
import uk.co.norralio.cyrilor.app.feature.preferences.model.Unit
import uk.co.norralio.cyrilor.app.feature.preferences.service.sync.PreferencesSyncDateDataStoreProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.locale.LocaleProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription.OnSubscriptionTerminatedUseCase
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionChangedEvent
import uk.co.norralio.jwtdecoder.JwtDecoderApi
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.preferences.datastore.DataStorePreferences
import androidx.datastore.preferences.core.longPreferencesKey
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.authenticator.SignInServices

/** Registration, profile, role and sign-out through the account service against the back-end replacement. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class, qualifiers = "en-rGB")
class AccountServiceImplTest {
    /**
     * JUnit creates a new instance per test method, so each test gets its own started server.
     * stop() shuts it down afterwards.
     */
    private val server = BackendServer().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val signIn = SignInServices(server, context)
    private val sessionStorage = signIn.sessionStorage
    private val authService = signIn.authService
    private val adb2c = signIn.adb2c
    private val userService = signIn.userService
    /**
     * Each call creates a new temporary directory, so the units, user and sync stores never share
     * a file, even with earlier runs. The SupervisorJob keeps one failed write from cancelling the
     * store's scope.
     */
    private fun dataStore(name: String) = PreferencesDataStore(
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            Files.createTempDirectory(name).resolve("$name.preferences_pb").toFile()
        }
    )
    /**
     * Shared by the role store and the expiry store, which the subscription-terminated use case
     * also receives.
     */
    private val prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE)
    private val roleStore = RoleStore(prefs)
    private val units = UnitPreferenceProviderImpl(dataStore("units"), LocaleProviderImpl(context))
    /**
     * replay = 1 keeps the last emitted event readable from replayCache without a collector.
     * single() therefore checks the latest event, not how many were sent.
     */
    private val events = MutableSharedFlow<SubscriptionChangedEvent>(replay = 1)
    private val expiryStore = ExpiryStore(prefs)
    private val service = AccountServiceImpl(
        context, CredentialManager.create(context), authService, adb2c, userService, JwtDecoderApi(),
        AndroidComponentTerminatorService(context, context.getSystemService(NotificationManager::class.java)!!),
        MetadataRemovalService(units), roleStore, expiryStore, UserDataProvider(dataStore("user")),
        PreferencesSyncDateDataStoreProviderImpl(dataStore("sync"), DataStorePreferences.Key(longPreferencesKey("last_sync"))),
        OnSubscriptionTerminatedUseCase(expiryStore), events,
    )

    /**
     * WorkManager.initialize throws if WorkManager is already initialised in the process, so a
     * second instance's call is absorbed by runCatching.
     */
    init {
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
    }

    @After fun stop() = server.shutdown()

    @Test
    fun registeredUserGetsItsRoleFromTheProfileAndSignsOut() = runBlocking {
        // Registration alone is expected to sign the user in, as the assertion below requires.
        service.register("Ann", "Lee", "ann@example.org", "pw", "pw", "GB", true, "1990-01-01", "")
        assertTrue("a registration signs the user in", service.isLoggedIn())

        // Fetching the profile is what stores the REGISTERED role and emits the Registered event
        // checked below.
        val user = service.userProfile()

        assertEquals("ann@example.org", user.email)
        assertEquals("Ann", user.firstName)
        assertEquals(Role.REGISTERED, roleStore.role)
        assertEquals(SubscriptionChangedEvent.Registered, events.replayCache.single())
        assertTrue(service.isLoggedIn() && service.isRegistered() && !service.isSubscriber())
        assertEquals(SignInMechanism.LOCAL, service.getSignInMechanism())
        // The analytics id must be the user id in lower case. With a null id both sides are null.
        assertEquals(service.getUserId()?.lowercase(), service.getNormalizedAnalyticsUserId())
        assertTrue(service.getUserId()!!.isNotEmpty())
        // Set to IMPERIAL first, so the METRIC read after logout shows the preference was reset
        // rather than never changed.
        units.updateUnitPreferences(Unit.IMPERIAL)

        service.logout()

        assertTrue(service.isGuest())
        // The saved token is gone from the auth service as well as the account service's view.
        assertNull(authService.provideSavedToken())
        assertNull(service.getUserId())
        assertEquals(Unit.METRIC, units.getUnit())
    }
}
