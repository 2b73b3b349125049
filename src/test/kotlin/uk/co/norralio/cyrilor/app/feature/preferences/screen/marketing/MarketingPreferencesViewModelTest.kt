/*
 * Builds a MarketingPreferencesViewModel over a DataStore in a temporary file and a
 * WorkManager-backed enqueuer. It checks that the screen item follows the stored pair of flags and
 * that switching the item off writes both flags as false. The test calls the view model directly
 * instead of composing a screen, so each wait idles Robolectric's main looper by hand to let
 * posted work run between checks.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkManager
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.feature.preferences.domain.GetMarketingPreferencesUseCase
import uk.co.norralio.cyrilor.app.feature.preferences.domain.UpdateMarketingPreferencesUseCase
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.CheckableItem
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingDataStoreProviderImpl
import uk.co.norralio.cyrilor.app.feature.settings.model.MarketingItem
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/** The marketing switch shows the stored choice and a toggle is stored for the upload. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MarketingPreferencesViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test instance creates its own temporary directory, so the store starts with no file and
     * no earlier flags.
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
     * Polls until the view model's items are exactly one marketing item with the given checked
     * state, idling the main looper and sleeping 10 ms on each pass so queued updates can land.
     */
    private fun switchOf(model: MarketingPreferencesViewModel, checked: Boolean) = runBlocking {
        withTimeout(20_000) {
            while (model.viewState.value.items != listOf(CheckableItem(MarketingItem.MarketingPreferences, checked))) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }

    @Test
    fun switchFollowsEitherStoredFlagAndAToggleIsStored() = runBlocking {
        // WorkManager can be initialised only once per process, so the exception from a second
        // initialisation is swallowed by runCatching and the instance already set up is used.
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        // Storing (false, true) before the view model exists makes storage the source of the first
        // state: with only the second flag set, the item still shows as checked, which
        // switchOf(model, true) then waits for.
        store.updateMarketingPreferences(MarketingPreferences(false, true))
        val model = MarketingPreferencesViewModel(
            GetMarketingPreferencesUseCase(store),
            UpdateMarketingPreferencesUseCase(WorkEnqueuerImpl(WorkManager.getInstance(context)), store),
            Dispatchers.IO,
        )
        switchOf(model, true)

        model.updateMarketing(false)
        // Idling once runs whatever work the update posted before the polling below begins.
        shadowOf(Looper.getMainLooper()).idle()

        switchOf(model, false)
        // The store itself is polled, not the view model, to show that the toggle wrote both flags
        // as false instead of only changing the screen item.
        withTimeout(20_000) {
            while (store.preferencesFlow.first() != MarketingPreferences(false, false)) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertEquals(listOf(CheckableItem(MarketingItem.MarketingPreferences, false)), model.viewState.value.items)
    }
}
