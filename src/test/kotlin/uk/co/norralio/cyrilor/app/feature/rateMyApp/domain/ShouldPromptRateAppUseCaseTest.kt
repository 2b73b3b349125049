/*
 * Checks ShouldPromptRateAppUseCase against prompt histories built in a fresh preferences store
 * for each case. Each case seeds enough use (3 used days, 2 route interactions), the given
 * dismissal count and prompt timestamps a given number of days before now. It then runs the use
 * case once.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.domain

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.rateMyApp.service.RateAppDataStoreProviderImpl
import uk.co.norralio.cyrilor.app.feature.routes.domain.MyRoutesUseCase
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.time.provider.KotlinTimeProvider
import uk.co.norralio.trail.core.serializer.ParserInjector

/** The rate-the-app prompt's rule: with enough use, the prompt waits 30 days after the last one, shows at most three times a year, and not after three dismissals. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ShouldPromptRateAppUseCaseTest {
    private val day = 86_400_000L
    /**
     * Read once, so every timestamp in a case is measured back from the same instant.
     */
    private val now = System.currentTimeMillis()

    /**
     * A new temporary directory per call keeps cases from seeing each other's prompts; the
     * preferences store factory needs the file name to end in .preferences_pb.
     */
    private fun shouldPrompt(vararg promptedDaysAgo: Long, dismissals: Int = 0): Boolean = runBlocking {
        val dataStore = PreferencesDataStore(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                Files.createTempDirectory("rate").resolve("rate.preferences_pb").toFile()
            },
        )
        val provider = RateAppDataStoreProviderImpl(dataStore, ParserInjector.getInstance())
        dataStore.edit(RateAppDataStoreProviderImpl.usedDaysCountKey, 3)
        dataStore.edit(RateAppDataStoreProviderImpl.interactedRoutesCountKey, 2)
        dataStore.edit(RateAppDataStoreProviderImpl.promptsDismissCountKey, dismissals)
        promptedDaysAgo.forEach { provider.addPromptTimestamp(now - it * day) }
        val routes = FlowRouteMetadataRepositoryInjector.getInstance(ApplicationProvider.getApplicationContext())
        ShouldPromptRateAppUseCase(provider, MyRoutesUseCase(routes), KotlinTimeProvider()).execute()
    }

    @Test
    fun promptsAtMostThreeTimesAYearNotWithinThirtyDaysAndNotAfterThreeDismissals() {
        assertTrue(shouldPrompt())
        // A prompt 10 days back is inside the 30-day wait.
        assertFalse(shouldPrompt(10))
        // Three prompts fall within a year and the latest is 40 days back, so only the yearly
        // limit refuses.
        assertFalse(shouldPrompt(300, 100, 40))
        // Moving the oldest prompt to 400 days leaves two within the year, so the prompt shows
        // again.
        assertTrue(shouldPrompt(400, 100, 40))
        assertFalse(shouldPrompt(dismissals = 3))
    }
}
