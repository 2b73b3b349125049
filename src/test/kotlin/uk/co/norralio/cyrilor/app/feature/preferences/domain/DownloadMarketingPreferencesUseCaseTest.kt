/*
 * Checks that DownloadMarketingPreferencesUseCase copies the service's preferences into a local
 * preference store. It uses a fake service whose answer the test sets before each call. The first
 * call stores the answer; the second call, given null, must leave the stored value unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.domain

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.nio.file.Files
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingDataStoreProviderImpl
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesService
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.preferences.datastore.booleanKey

@RunWith(AndroidJUnit4::class)
class DownloadMarketingPreferencesUseCaseTest {

    /**
     * Backed by a file in a new temporary directory, so each test instance starts from an empty
     * store; the two boolean keys name the stored flags.
     */
    private val store = MarketingDataStoreProviderImpl(
        PreferencesDataStore(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                Files.createTempDirectory("marketing").resolve("marketing.preferences_pb").toFile()
            }
        ),
        booleanKey("inspiration"),
        booleanKey("details_offers"),
    )

    /**
     * What the fake service answers; null stands for the server having nothing to give.
     */
    private var serverPreferences: MarketingPreferences? = null
    private val server = object : MarketingPreferencesService {
        override suspend fun getMarketingPreferences() = serverPreferences
        // Records the update so a later get returns it.
        override suspend fun update(preferences: MarketingPreferences) {
            serverPreferences = preferences
        }
    }

    @Test
    fun storesTheServersPreferencesAndKeepsThemWhenTheServerFails() = runBlocking {
        val useCase = DownloadMarketingPreferencesUseCase(store, server)
        serverPreferences = MarketingPreferences(false, true)
        // With the server answering, execute writes exactly that value to the store.
        useCase.execute()
        assertEquals(MarketingPreferences(false, true), store.preferencesFlow.first())

        // A null answer must not overwrite the preferences saved by the previous call.
        serverPreferences = null
        useCase.execute()
        assertEquals(MarketingPreferences(false, true), store.preferencesFlow.first())
    }
}
