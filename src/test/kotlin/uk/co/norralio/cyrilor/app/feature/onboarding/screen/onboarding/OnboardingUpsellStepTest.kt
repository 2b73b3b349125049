/*
 * Places the upsell step in onboarding's order. The first test starts OnboardingActivity and skips
 * the notification permission through the view model. It then closes the upsell, which shows the
 * error title, and waits for the welcome step. The second test saves the reversed-order feature
 * before building the activity and presses the landing's login button. There the upsell comes
 * first, and closing it opens the login form.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.application.CyriLorApplication
import uk.co.norralio.cyrilor.app.core.screen.application.featureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature
import uk.co.norralio.stubserver.ProgramBackEnd

/** After the permission steps onboarding offers the upsell (the unpaid store has no plans); skipping it goes on to the welcome step. */
@RunWith(AndroidJUnit4::class)
class OnboardingUpsellStepTest {
    companion object {
        /**
         * A class rule, so one back end serves both tests.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Typed as CyriLorApplication because featureConfig() is called on that type.
     */
    private val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun upsellFollowsThePermissionStepsAndSkippingItGoesOnToWelcome() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup().get()
        // The notification skip is called on the view model in place of walking the earlier steps.
        activity.viewModel.onNotificationPermissionSkip()

        waitForText(app.getString(R.string.something_wrong_title))
        compose.onNodeWithContentDescription(app.getString(R.string.close_description)).performClick()
        waitForText(app.getString(R.string.welcome_title))
    }

    /** In the remote config's reversed order the landing's log in opens the upsell first, and skipping it opens the login form. */
    @Test
    fun reversedOrderPutsTheUpsellBeforeTheLoginForm() {
        // The feature is saved before the activity is built, so this onboarding run starts with
        // the reversed order.
        app.featureConfig().features.saveFeature(Feature.ReversedUpsellOrder(true))
        Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup()
        compose.onNodeWithText(app.getString(R.string.onboarding_login_button)).performClick()

        waitForText(app.getString(R.string.something_wrong_title))
        compose.onNodeWithContentDescription(app.getString(R.string.close_description)).performClick()
        waitForText(app.getString(R.string.login_title))
    }
}
