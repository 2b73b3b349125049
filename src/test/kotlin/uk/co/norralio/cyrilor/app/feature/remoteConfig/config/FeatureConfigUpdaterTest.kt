/*
 * Tests FeatureConfigUpdater built on a real FeatureConfigSetup. The setup draws on a stubbed
 * RemoteConfiguration, an Amplitude experiment configuration over a fixed experiment client,
 * LocalFeatureConfiguration and the shared feature preferences. refresh sets the signed-in user on
 * the experiment client and stores the features from each source in the preferences. A failing
 * remote source leaves its features at the local values without affecting the experiment features.
 * A last test checks that ExperimentUserFactory puts the user id into the experiment user only
 * when analytics consent is given.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.config

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amplitude.experiment.DefaultExperimentClient
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.Variant
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.analytics.model.Event
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelperImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferences
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.fallback.LocalFeatureConfiguration
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature
import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser
import uk.co.norralio.preferences.AndroidPreferences
import uk.co.norralio.remoteconfig.RemoteConfiguration
import uk.co.norralio.remoteconfig.amplitude.AmplitudeExperimentConfiguration
import uk.co.norralio.remoteconfig.exception.RemoteConfigException
import uk.co.norralio.remoteconfig.model.RemoteKey
import uk.co.norralio.remoteconfig.model.RemoteValue

/** A change of user refreshes the experiments for that user and stores the remote features. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class FeatureConfigUpdaterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val parser = GsonParser(Gson())
    /**
     * These are the same preferences the assertions read, so what refresh stores is visible to
     * them.
     */
    private val preferences = FeatureConfigPreferences(AndroidPreferences(context.getSharedPreferences("features", 0)), parser)
    private val analyticsHelper = AnalyticsHelperImpl(
        object : AnalyticsService {
            override fun trackScreen(props: AnalyticsScreenProps) = Unit
            override fun track(event: Event) = Unit
        },
        AndroidPreferences(context.getSharedPreferences("analytics", 0)),
    )
    /**
     * A proxy AccountService that answers only the two user-id getters, with "user-1". Any other
     * call throws with the method name, so the test fails if the updater needs more of the
     * account.
     */
    private val signedIn = Proxy.newProxyInstance(AccountService::class.java.classLoader, arrayOf(AccountService::class.java)) { _, method, _ ->
        if (method.name == "getUserId" || method.name == "getNormalizedAnalyticsUserId") "user-1" else error(method.name)
    } as AccountService
    /** Only the signed-in user is in the upsell-order experiment. */
    private val experimentClient = DefaultExperimentClient { user ->
        if (user?.userId == "user-1") mapOf(FeatureConfigSetup.REVERSED_UPSELL_ORDER to Variant("true")) else emptyMap()
    }

    /**
     * Builds a fresh updater around the given remote source. Dispatchers.Unconfined starts
     * coroutines launched on the scope at once in the calling thread.
     */
    private fun updater(firebase: RemoteConfiguration) = FeatureConfigUpdater(
        experimentClient,
        FeatureConfigSetup(
            firebase, AmplitudeExperimentConfiguration(experimentClient), LocalFeatureConfiguration, preferences,
            CoroutineScope(Dispatchers.Unconfined), parser,
        ),
        signedIn,
        analyticsHelper,
    )

    @Test
    fun refreshFetchesTheUsersExperimentsAndStoresTheRemoteFeatures() {
        // This remote source returns the same two values whatever keys are asked for.
        updater(object : RemoteConfiguration {
            override suspend fun getValues(keys: Set<RemoteKey>) = listOf(
                RemoteValue.BooleanValue(FeatureConfigSetup.IN_APP_UPDATES, true),
                RemoteValue.DoubleValue(FeatureConfigSetup.SNAP_MINIMAL_ZOOM, 14.0),
            )
        }).refresh()

        // After refresh, the experiment client's user is user-1 together with the analytics device
        // id.
        assertEquals(ExperimentUser("user-1", analyticsHelper.getDeviceId()), experimentClient.getUser())
        // Enabled through the "true" variant the experiment client gives user-1.
        assertTrue(preferences.isEnabled(Feature.ReversedUpsellOrder::class.java))
        assertTrue(preferences.isEnabled(Feature.InAppUpdates::class.java))
        // The value stored under SNAP_MINIMAL_ZOOM is read back through the SnapToPath feature.
        assertEquals(14.0, preferences.getValue<Double>(Feature.SnapToPath::class.java), 0.0)
    }

    @Test
    fun aFailingSourceLeavesItsFeaturesAtTheLocalValues() {
        // Stored as on beforehand, so the assertion below shows that refresh overwrote it.
        preferences.saveFeature(Feature.InAppUpdates(true))

        updater(object : RemoteConfiguration {
            // Every fetch from this source throws RemoteConfigException.
            override suspend fun getValues(keys: Set<RemoteKey>): List<RemoteValue> = throw RemoteConfigException()
        }).refresh()

        // InAppUpdates is now off, the local value, even though it was saved as on.
        assertFalse(preferences.isEnabled(Feature.InAppUpdates::class.java))
        // The experiment source still applies despite the remote failure.
        assertTrue(preferences.isEnabled(Feature.ReversedUpsellOrder::class.java))
    }

    @Test
    fun experimentUserCarriesTheUserIdOnlyWithAnalyticsConsent() {
        // Builds the experiment user through the factory, with analytics consent fixed to the
        // given value.
        fun user(consent: Boolean) = ExperimentUserFactory(signedIn, analyticsHelper, object : AnalyticsPreferences {
            override fun isAnalyticsEnabled() = consent
        }).create()

        assertEquals(ExperimentUser("user-1", analyticsHelper.getDeviceId()), user(consent = true))
        // Without consent the user id is null, but the device id is kept.
        assertEquals(ExperimentUser(null, analyticsHelper.getDeviceId()), user(consent = false))
    }
}
