/*
 * Drives the user-metadata survey through the real MainActivity under Robolectric, finding and
 * clicking nodes by their visible text and checking where the nav controller stands. The helpers
 * share one pattern: wait, bounded at 20 seconds, for something to show or hold, then act and let
 * Compose settle. One test answers all three pages from Home's banner and reads the saved answers
 * back through the view model. The others cover the preference page, the description length limit
 * and the deep link.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.screen

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Action
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Experience
import uk.co.norralio.model.core.characterictics.ActivityType

/** The user-metadata survey and its preference page in MainActivity's nav host. */
@RunWith(AndroidJUnit4::class)
class UserMetadataSurveyTest {
    /**
     * The rule starts no activity of its own; it finds the Compose content that MainActivity sets
     * once each test builds it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Waits until at least one node shows the text, then fires its click action through semantics
     * rather than a touch, so it works wherever the node sits on screen; onNodeWithText throws if
     * more than one node matches.
     */
    private fun click(text: String) {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** Waits in real time: the answers are written on the data store's own thread. */
    private fun awaitUntil(condition: () -> Boolean) {
        // waitForIdle runs first on each pass, so the condition is read only after Compose has
        // settled; the loop sleeps 20 ms between tries and fails with IllegalStateException once
        // the deadline passes.
        val end = System.currentTimeMillis() + 20_000
        while (compose.waitForIdle().let { !condition() }) {
            check(System.currentTimeMillis() < end) { "Condition still not satisfied after 20 s" }
            Thread.sleep(20)
        }
    }

    /**
     * Throws if the back stack is empty; hasRoute compares the current destination with the
     * type-safe route class given.
     */
    private fun MainActivity.isAt(destination: kotlin.reflect.KClass<*>) = appNavController().currentBackStackEntry!!.destination.hasRoute(destination)

    /** Home's survey banner opens the survey; its three pages' answers are saved, the banner goes and Home thanks the user. */
    @Test
    fun surveyOpenedFromHomesBannerSavesTheAnswers() {
        // setup takes the activity through create, start and resume, so Home is drawn.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click("Tell us about you")
        assertTrue(main.isAt(SettingsDestination.UserMetadataSurvey::class))

        // The activity type's label is read from resources, so the click matches whatever the app
        // shows for it.
        click(main.getString(ActivityType.OnFootRunning.nameRes))
        compose.onNodeWithText("Tell us more (optional)").performTextInput("Fell races")
        click("Continue")
        click("Expert")
        click("Continue")
        click("Stay safe")
        // Unlike the helper, this clicks without first waiting for the text.
        compose.onNodeWithText("Send answers").performClick()

        // Each wait covers one visible effect of saving, in turn: back at Home, the banner
        // removed, the thank-you shown.
        awaitUntil { main.isAt(HomeDestination.Home::class) }
        awaitUntil { compose.onAllNodesWithText("Tell us about you").fetchSemanticsNodes().isEmpty() }
        awaitUntil { compose.onAllNodesWithText("Thanks for answering the survey").fetchSemanticsNodes().isNotEmpty() }
        val entry = main.appNavController().currentBackStackEntry!!
        // Asks the Home entry's Hilt factory for UserMetadataViewModel, which reuses the instance
        // scoped to that entry if Home made one, to read what was stored.
        val saved = ViewModelProvider(entry, HiltViewModelFactory(main, entry))[UserMetadataViewModel::class.java].viewState
        // The last page's answers are awaited because the state may still be loading when first
        // read.
        awaitUntil { saved.value.actionGoal.answers.isNotEmpty() }
        assertEquals(setOf(ActivityType.OnFootRunning), saved.value.activityGoal.answers)
        assertEquals("Fell races", saved.value.activityGoal.description)
        assertEquals(setOf(Experience.Expert), saved.value.experienceGoal.answers)
        assertEquals(setOf(Action.StaySafe), saved.value.actionGoal.answers)
    }

    /** The preference page shows the saved answers; editing them in the survey changes what it shows. */
    @Test
    fun preferencePageShowsTheSavedAnswersAfterAnEdit() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SettingsDestination.UserMetadataPreference)
        compose.waitForIdle()
        // The test expects a fresh app to have all three questions unanswered.
        assertEquals(3, compose.onAllNodesWithText("Not answered").fetchSemanticsNodes().size)

        click("Edit answers")
        // Only the activities page gets an answer; the two Continue clicks pass the other pages
        // unanswered, so one of the three Not answered labels should go.
        click(main.getString(ActivityType.CyclingOffRoad.nameRes))
        click("Continue")
        click("Continue")
        click("Send answers")

        awaitUntil { main.isAt(SettingsDestination.UserMetadataPreference::class) }
        awaitUntil { compose.onAllNodesWithText(main.getString(ActivityType.CyclingOffRoad.nameRes)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2, compose.onAllNodesWithText("Not answered").fetchSemanticsNodes().size)
    }

    /** Words about the activities longer than the limit show the error and keep the survey on its page. */
    @Test
    fun tooLongDescriptionKeepsTheSurveyOnItsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SettingsDestination.UserMetadataSurvey)
        compose.waitForIdle()
        // 201 characters is one over the 200 the error text names.
        compose.onNodeWithText("Tell us more (optional)").performTextInput("x".repeat(201))
        compose.waitForIdle()

        compose.onNodeWithText("Use at most 200 characters").assertExists()
        compose.onNodeWithText("Continue").assertIsNotEnabled()
    }

    /** The survey's link opens the survey. */
    @Test
    fun surveyLinkOpensTheSurvey() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Uri.parse("app://uk.co.norralio.cyrilor/settings/user/metadata/survey")
        // The survey's deep link arrives as the launch intent's data, so the nav host should open
        // on the survey without any click.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).setData(link)).setup().get()
        compose.waitForIdle()

        assertTrue(main.isAt(SettingsDestination.UserMetadataSurvey::class))
        compose.onNodeWithText("Which activities do you do?").assertExists()
    }
}
