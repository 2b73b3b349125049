/*
 * Tests the support and about lists on their own. Each test builds its view model directly,
 * renders the list from the view model's items with its click handler inside the theme, and
 * records every navigation event emitted. The support test expects one event per click and per
 * back press, in order. The about test expects a single web event for Privacy policy.
 */
package uk.co.norralio.cyrilor.app.feature.support

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.support.model.AboutItem
import uk.co.norralio.cyrilor.app.feature.support.model.AboutNavigation
import uk.co.norralio.cyrilor.app.feature.support.model.SupportNavigation
import uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutList
import uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutViewModel
import uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportList
import uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportViewModel
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.CollectFlowEffect

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SupportScreenTest {

    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    @Test
    fun supportListShowsItsEntriesAndEachClickAsksForItsDestination() {
        val viewModel = SupportViewModel()
        val events = mutableListOf<SupportNavigation>()
        compose.setContent {
            // Items come from the view model's flow, so the list shows what the view model
            // provides rather than fixed test data.
            val items by viewModel.supportItems.collectAsStateWithLifecycle()
            CollectFlowEffect(viewModel.navigation) { events += it }
            OsMaterialTheme {
                SupportList(paddingValues = PaddingValues(), items = items, onItemClicked = viewModel::onItemClicked)
            }
        }

        listOf("Map legends", "Help & FAQ", "Contact us", "Send feedback", "About").forEach {
            compose.onNodeWithText(it).assertIsDisplayed()
        }
        // Help & FAQ is only checked as shown, not clicked, so the expected list has no event for
        // it.
        listOf("Map legends", "Contact us", "Send feedback", "About").forEach {
            compose.onNodeWithText(it).performClick()
            // Waiting after each click lets that click's event reach the collector before the next
            // click, keeping the recorded order.
            compose.waitForIdle()
        }
        // Back is sent to the view model directly, not through a button on the screen, and adds
        // GoBack last.
        viewModel.onBackClicked()
        compose.waitForIdle()

        // Contact us yields OpenWeb carrying its string resource; the other entries yield plain
        // destinations.
        assertEquals(
            listOf(
                SupportNavigation.MapLegends,
                SupportNavigation.OpenWeb(R.string.about_cyrilor_contact_us),
                SupportNavigation.Feedback,
                SupportNavigation.About,
                SupportNavigation.GoBack,
            ),
            events,
        )
    }

    @Test
    fun aboutListShowsItsEntriesAndOpensTheirPages() {
        val viewModel = AboutViewModel()
        val events = mutableListOf<AboutNavigation>()
        compose.setContent {
            val items by viewModel.items.collectAsStateWithLifecycle()
            CollectFlowEffect(viewModel.navigation) { events += it }
            OsMaterialTheme {
                AboutList(contentPadding = PaddingValues(), items = items, onItemClick = viewModel::onItemClicked)
            }
        }

        compose.onNodeWithText("Terms and conditions").assertIsDisplayed()
        compose.onNodeWithText("Privacy policy").performClick()
        compose.waitForIdle()

        // The expected url resource is read from AboutItem.PrivacyPolicy itself, so the test
        // follows whatever resource that item holds.
        assertEquals(listOf(AboutNavigation.OpenWeb(AboutItem.PrivacyPolicy.urlRes)), events)
    }
}
