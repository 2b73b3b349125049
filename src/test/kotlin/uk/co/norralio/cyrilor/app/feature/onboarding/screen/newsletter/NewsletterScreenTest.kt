/*
 * Checks that choosing the newsletter during onboarding turns marketing on for the account that
 * then logs in. An account is registered and logged out. Login is then triggered through the view
 * model, the newsletter sign-up is pressed and the login form is filled. The test waits for
 * background work tagged SIGN_UP_TAG to reach SUCCEEDED. It then reads the account's marketing
 * preferences straight from the back end's HTTP endpoint, using the stored access token. Both
 * flags must be true.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.performTextInput
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests
import uk.co.norralio.stubserver.ProgramBackEnd

/** The landing's log in offers the newsletter; the login form follows, and once the user has logged in the worker turns that account's marketing on at the back end. */
@RunWith(AndroidJUnit4::class)
class NewsletterScreenTest {
    companion object {
        /**
         * One back end serves the whole class; the test registers its own address on it.
         */
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs before each test, so it precedes any work this test enqueues.
     */
    @Before
    fun forgetWorkOfEarlierTests() = forgetWorkManagerOfEarlierTests()

    /**
     * get() blocks on the future and returns the state of every work item with the tag, including
     * any still recorded by WorkManager. The list is empty when there are none.
     */
    private fun signUpStates() =
        WorkManager.getInstance(app).getWorkInfosByTag(NewsletterViewModel.SIGN_UP_TAG).get().map { it.state }

    @Test
    fun signingUpThenLoggingInTurnsTheAccountsMarketingOnAtTheBackEnd() {
        SignInServices(backEnd.server, app).authService.run {
            runBlocking { confirmRegistration(RegistrationRequest("news@example.org", "Al", "Ng", "Secret123", "Secret123", "GB", true, "", "")) }
            logoutUser()
        }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup().get()
        // Calling onLogin on the view model stands in for pressing the landing screen's login
        // button.
        activity.viewModel.onLogin()

        compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(R.string.newsletter_title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.newsletter_sign_up)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(R.string.login_title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.login_email_label)).performTextInput("news@example.org")
        compose.onNodeWithText(app.getString(R.string.login_password_label)).performTextInput("Secret123")
        compose.onNodeWithText(app.getString(R.string.login_button)).performClick()
        // The location permission title appears only after login has gone through, which is the
        // point at which sign-up work is awaited.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(R.string.location_permission_title)).fetchSemanticsNodes().isNotEmpty() }
        // The loop polls every 50 ms on the IO dispatcher and has no bound of its own. A work item
        // that ends FAILED keeps it polling, so it ends only through awaitWithNetwork.
        awaitWithNetwork(activity) { withContext(Dispatchers.IO) { while (WorkInfo.State.SUCCEEDED !in signUpStates()) Thread.sleep(50) } }

        // A direct HTTP GET bypasses the program's own client. loadToken()!! and body!! throw if
        // no session was stored or the response has no body, and use closes the response.
        val preferences = OkHttpClient().newCall(
            Request.Builder().url(backEnd.server.url + "user/marketing-preferences")
                .header("Authorization", "Bearer ${SignInServices(backEnd.server, app).sessionStorage.loadToken()!!.accessToken}").build(),
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // A missing key gives null from the JsonObject, and asBoolean on it throws rather than
        // failing the assertion.
        assertTrue(preferences["inspiration"].asBoolean && preferences["detailsOffers"].asBoolean)
    }
}
