package uk.co.norralio.cyrilor.app.feature.preferences.service.unit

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
import uk.co.norralio.cyrilor.app.core.util.distance.DistanceUtil
import uk.co.norralio.cyrilor.app.feature.preferences.model.Unit
import uk.co.norralio.preferences.datastore.PreferencesDataStore

@RunWith(AndroidJUnit4::class)
class UnitPreferenceProviderImplTest {

    private val provider = UnitPreferenceProviderImpl(
        PreferencesDataStore(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                Files.createTempDirectory("units").resolve("units.preferences_pb").toFile()
            }
        )
    )

    @Test
    fun storesTheChosenUnitAndFallsBackToMetricWhenCleared() = runBlocking {
        assertEquals(Unit.METRIC, provider.getUnit())

        provider.updateUnitPreferences(Unit.IMPERIAL)
        assertEquals(Unit.IMPERIAL, provider.getUnit())
        assertEquals(Unit.IMPERIAL, provider.unitFlow.first())
        assertEquals(3.107, DistanceUtil.convertMetresToUnit(5000.0, provider.getUnitBlocking()), 0.001)

        provider.clearLocalData()
        assertEquals(Unit.METRIC, provider.unitFlow.first())
    }
}
