package uk.co.norralio.cyrilor.app.feature.home.screen.home

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewSectionState
import uk.co.norralio.cyrilor.app.feature.home.util.WelcomeTextProvider
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.time.provider.KotlinTimeProvider

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class HomeScreenTest {

    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    @Test
    fun homeScreenGreetsAndOpensSettingsAndKeepsSectionsSortedOneAnId() {
        val provider = WelcomeTextProvider(KotlinTimeProvider())
        val viewModel = HomeViewModel(provider)
        compose.setContent { HomeScreen(viewModel) }

        val greeting = ApplicationProvider.getApplicationContext<Application>().getString(provider.greetingResId())
        compose.onNodeWithText(greeting).assertIsDisplayed()
        val navigations = mutableListOf<HomeNavigation>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.navigation.collect { navigations += it } }
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitForIdle()
        collecting.cancel()
        assertEquals(listOf(HomeNavigation.Settings), navigations)

        val plan = PlanYourAdventureSectionState(cards = emptyList())
        LaunchSectionsAction({ listOf(WhatsNewSectionState(listOf("old")), plan, WhatsNewSectionState(listOf("new"))) }, viewModel).let { runBlocking { it(this) } }
        assertEquals(listOf(plan, WhatsNewSectionState(listOf("new"))), viewModel.viewState.value.homeSections)
        viewModel.removeSection(plan.id)
        assertEquals(listOf(WhatsNewSectionState(listOf("new"))), viewModel.viewState.value.homeSections)
    }
}
