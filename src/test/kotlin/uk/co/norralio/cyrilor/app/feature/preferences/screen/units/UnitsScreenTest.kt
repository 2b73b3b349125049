package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import android.app.Application
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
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
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.preferences.datastore.PreferencesDataStore

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UnitsScreenTest {
    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    private val units = UnitPreferenceProviderImpl(
        PreferencesDataStore(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                Files.createTempDirectory("units").resolve("units.preferences_pb").toFile()
            },
        ),
    )

    @Test
    fun choosingImperialAndSixFiguresStoresThem() {
        val viewModel = UnitPreferenceViewModel(units, object : UseCase<kotlin.Unit> { override suspend fun execute() {} }, Dispatchers.IO)
        compose.setContent {
            UnitsBody(
                PaddingValues(),
                viewModel,
                viewModel.unit.observeAsState(),
                viewModel.gridReferenceFormat.collectAsState(GridReferenceFormat.FIGURE_10),
            )
        }
        compose.waitUntil(5_000) { runCatching { compose.onNodeWithText("Metric").assertIsSelected() }.isSuccess }

        compose.onNodeWithText("Imperial").performClick()
        compose.onNodeWithText("6 figures").performClick()

        compose.waitUntil(5_000) { runBlocking { units.getUnit() } == Unit.IMPERIAL }
        compose.waitUntil(5_000) { runCatching { compose.onNodeWithText("Imperial").assertIsSelected() }.isSuccess }
        compose.waitUntil(5_000) { runBlocking { units.gridReferenceFormatFlow.first() } == GridReferenceFormat.FIGURE_6 }
    }
}
