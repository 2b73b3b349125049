/*
 * Composes UnitsBody alone over a temporary DataStore in a US locale and checks that picking
 * Metric and 6 figures writes both to storage. Two providers share that one store: one reads and
 * writes the unit system with a locale provider, and the other handles the grid reference format.
 * The view model takes both providers plus a use case whose execute does nothing.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import android.app.Application
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat
import uk.co.norralio.cyrilor.app.feature.preferences.service.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.locale.LocaleProviderImpl
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.preferences.datastore.PreferencesDataStore

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class UnitsScreenTest {
    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    /**
     * Each test creates a new temporary directory, so the store starts with no unit and no grid
     * format.
     */
    private val store = PreferencesDataStore(
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            Files.createTempDirectory("units").resolve("units.preferences_pb").toFile()
        },
    )
    private val units = UnitPreferenceProviderImpl(store)
    /**
     * Written fully qualified because the imported UnitPreferenceProviderImpl has the same simple
     * name; this one also takes a locale provider over the application context.
     */
    private val unitSystem = uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProviderImpl(
        store, LocaleProviderImpl(ApplicationProvider.getApplicationContext()),
    )

    @Test
    fun choosingMetricAndSixFiguresStoresThem() {
        // The anonymous UseCase returns at once, so anything the view model runs through it has no
        // effect here.
        val viewModel = UnitPreferenceViewModel(unitSystem, units, object : UseCase<kotlin.Unit> { override suspend fun execute() {} }, Dispatchers.IO)
        // unit is LiveData and gridReferenceFormat is a flow, so each is turned into Compose
        // state; FIGURE_10 is only shown until the flow first emits.
        compose.setContent {
            UnitsBody(
                PaddingValues(),
                viewModel,
                viewModel.unit.observeAsState(),
                viewModel.gridReferenceFormat.collectAsState(GridReferenceFormat.FIGURE_10),
            )
        }
        // Imperial is expected from the US locale, as nothing has been stored yet.
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Imperial").assertIsSelected() }.isSuccess }

        compose.onNodeWithText("Metric").performClick()
        compose.onNodeWithText("6 figures").performClick()

        // Both stored values are read back through their providers, each read blocking inside the
        // poll; the UI check between them confirms that Metric also shows as selected.
        compose.waitUntil(20_000) { runBlocking { unitSystem.getUnit() } == Unit.METRIC }
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Metric").assertIsSelected() }.isSuccess }
        compose.waitUntil(20_000) { runBlocking { units.gridReferenceFormatFlow.first() } == GridReferenceFormat.FIGURE_6 }
    }
}
