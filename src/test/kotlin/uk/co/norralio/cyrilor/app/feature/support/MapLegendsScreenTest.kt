/*
 * Drives the map legends screen through a real view model. LegendsContainer is fed the view
 * model's state and reports clicks back to it, while each navigation event is collected into a
 * list. The test picks a country, then a legend, and checks the title and the bottom sheet. It
 * then presses back twice: the first press returns to the country list, and only the second ends
 * the screen.
 */
package uk.co.norralio.cyrilor.app.feature.support

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.domain.legend.GetMapLegendsUseCase
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.LegendsContainer
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.model.LegendBottomSheet
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.model.Navigation
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.CollectFlowEffect

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MapLegendsScreenTest {

    /**
     * The pair's first part drives and queries the UI. Its second part is the RuleChain that JUnit
     * runs around each test.
     */
    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    @Test
    fun legendsScreenShowsTheCountriesThenACountrysLegendsAndGoesBackToTheCountries() {
        val viewModel = MapLegendsViewModel(SavedStateHandle(), GetMapLegendsUseCase())
        val events = mutableListOf<Navigation>()
        compose.setContent {
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Each emitted navigation event is appended, so the whole sequence can be compared
            // once at the end.
            CollectFlowEffect(viewModel.navigation) { events += it }
            OsMaterialTheme {
                LegendsContainer(state, PaddingValues(), viewModel::onCountryClicked, viewModel::onLegendClicked)
            }
        }

        compose.onNodeWithText("Great Britain").assertIsDisplayed()
        compose.onNodeWithText("United States").performClick()
        // Waiting after each click lets the view model's new state recompose before the next node
        // is looked up.
        compose.waitForIdle()
        compose.onNodeWithText("1:50 000").performClick()
        compose.waitForIdle()
        assertEquals(R.string.map_legends_usa, viewModel.state.value.title)
        // A sheet of any other kind throws ClassCastException here, which fails the test.
        val sheet = viewModel.legendSheet.value as LegendBottomSheet.LegendPreview
        assertEquals(R.string.map_legends_50k, sheet.titleRes)

        viewModel.onBackClicked()
        compose.waitForIdle()
        compose.onNodeWithText("Great Britain").assertIsDisplayed()
        viewModel.onBackClicked()
        compose.waitForIdle()
        // Exactly one event is expected: the first back press only returns to the countries, and
        // the second emits Finish.
        assertEquals(listOf<Navigation>(Navigation.Finish.instance), events)
    }
}
