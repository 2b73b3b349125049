package uk.co.norralio.cyrilor.app.feature.routes.screen.create.service

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.trail.core.serializer.ParserInjector

/** The route time estimate (my reviews' route time): Naismith's rule over the user's speeds, whole minutes. */
class RouteDetailsCalculatorTest {
    private val calculator = RouteDetailsCalculator(
        SpeedDataStoreProviderImpl(
            PreferencesDataStore(PreferenceDataStoreFactory.create { Files.createTempDirectory("speed").resolve("speed.preferences_pb").toFile() }),
            ParserInjector.getInstance(),
        ),
    )

    @Test
    fun distanceAtTheActivitySpeedPlusAnHourPer600MetresOfAscent() {
        // 10 km at the default walking 4 km/h is 150 minutes; 600 m of ascent adds 60.
        assertEquals(210f, calculator.calculateTime(10.0, 600.0, Unit.METRIC, ActivityType.OnFootWalking))
        // A missing activity takes Other's speed; a negative ascent counts as none; no distance, no time.
        assertEquals(150f, calculator.calculateTime(10.0, -50.0, Unit.METRIC, null))
        assertEquals(0f, calculator.calculateTime(0.0, 600.0, Unit.METRIC, ActivityType.OnFootWalking))
    }
}
