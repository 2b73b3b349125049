/*
 * Exercises RateAppDataStoreProviderImpl on a preferences store in a temporary file, with a
 * Gson-backed Parser. The last prompt timestamp reads 0 while none are stored, two increments of
 * the used-days counter give 2, and a stored JSON array of timestamps yields its latest.
 */
package uk.co.norralio.cyrilor.app.feature.rateMyApp.service

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import java.lang.reflect.Type
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.preferences.Parser
import uk.co.norralio.preferences.datastore.PreferencesDataStore

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class RateAppDataStoreProviderImplTest {

    private val gson = Gson()
    /**
     * Each Parser method hands straight to the same Gson instance, by class or by reflected type.
     */
    private val parser = object : Parser {
        override fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)
        override fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
        override fun <T> toJson(`object`: T, clazz: Class<T>): String = gson.toJson(`object`, clazz)
        override fun <T> toJson(`object`: T, type: Type): String = gson.toJson(`object`, type)
    }

    /**
     * Built per test instance; JUnit 4 creates a new instance for each test, so each test gets its
     * own file.
     */
    private val provider = RateAppDataStoreProviderImpl(
        PreferencesDataStore(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                Files.createTempDirectory("rate").resolve("rate.preferences_pb").toFile()
            }
        ),
        parser,
    )

    @Test
    fun countsUsedDaysAndReadsTheLatestPrompt() = runBlocking {
        val dataStore = provider.dataStore
        assertEquals(0L, provider.getLastPromptTimestamp())

        // The counter starts absent; two increments from there read back as 2.
        provider.incrementCounter(dataStore, RateAppDataStoreProviderImpl.usedDaysCountKey)
        provider.incrementCounter(dataStore, RateAppDataStoreProviderImpl.usedDaysCountKey)
        // Timestamps are kept as a JSON array string; from [100,250] the expected latest is 250.
        dataStore.edit(RateAppDataStoreProviderImpl.promptsTimestampsKey, "[100,250]")

        assertEquals(2, dataStore.get(RateAppDataStoreProviderImpl.usedDaysCountKey, 0))
        assertEquals(250L, provider.getLastPromptTimestamp())
    }
}
