/*
 * Composes only the tab selector, fed from a MainTabPreferenceViewModel's tab and selection flows,
 * and clicks Routes. It then checks both the UI selection and the value that a second view model
 * on the same application context reports. Home is the selection shown before any click. The
 * second view model is a new instance, so its value shows that the choice outlived the first one.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.home

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.preferences.model.Tab
import uk.co.norralio.material.materialComposeRule

/** Choosing the start tab keeps it, and a new view model reads it back. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class HomeTabSettingsScreenTest {
    /**
     * materialComposeRule returns a pair: the first element drives the UI, and the second is the
     * RuleChain registered with JUnit below.
     */
    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    @Test
    fun choosingTheRoutesTabKeepsIt() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = MainTabPreferenceViewModel(context)
        compose.setContent {
            val tabs by viewModel.tabs.collectAsState()
            val selected by viewModel.selectedTab.collectAsState()
            // The click handler is the view model's own onTabSelected, so a selection goes through
            // the view model and back through selectedTab before the selector shows it.
            TabsSelector(Modifier, tabs, selected, viewModel::onTabSelected)
        }
        compose.onNodeWithText("Home").assertIsSelected()

        compose.onNodeWithText("Routes").performClick()

        compose.onNodeWithText("Routes").assertIsSelected()
        assertEquals(Tab.Routes, MainTabPreferenceViewModel(context).selectedTab.value)
    }
}
