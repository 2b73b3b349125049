/*
 * Opens OnboardingActivity with VIEW intents for two links, with no back end. The login link must
 * show its decoded e-mail address. The register link is read from the view model and must show the
 * first-name field.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R

/** The onboarding graph opens its login link (with the e-mail to prefill) and the view model's register link. */
@RunWith(AndroidJUnit4::class)
class OnboardingDeepLinkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * setup runs the activity through create, start and resume. The controller is returned so the
     * caller can end the lifecycle or reach the activity.
     */
    private fun open(link: String) = Robolectric.buildActivity(
        OnboardingActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, OnboardingActivity::class.java),
    ).setup()

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun loginAndRegisterLinksOpenTheirForms() {
        val login = open("app://uk.co.norralio.cyrilor/login?email=al%40example.org")
        waitForText("al@example.org")
        // The login activity is destroyed before the register link opens. Its view model is still
        // read afterwards, through get().
        login.pause().stop().destroy()

        // The pattern string is opened as a link exactly as the view model holds it.
        open(login.get().viewModel.registerDeeplinkPattern)
        waitForText(app.getString(R.string.register_first_name_label))
    }
}
