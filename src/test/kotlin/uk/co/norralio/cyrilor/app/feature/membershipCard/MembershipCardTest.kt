package uk.co.norralio.cyrilor.app.feature.membershipCard

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.media.worker.awaitWithNetwork
import uk.co.norralio.media.worker.forgetWorkManagerOfEarlierTests
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.stubserver.ProgramBackEnd

/** The membership card as settings open it, over the back-end replacement's profile and the card's sync worker. */
@RunWith(AndroidJUnit4::class)
class MembershipCardTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun forgetWorkOfEarlierTests() = forgetWorkManagerOfEarlierTests()

    private fun openCardFromSettings(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(SettingsDestination.Settings)
        compose.waitForIdle()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Membership card"))
        compose.onNodeWithText("Membership card").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        return main
    }

    private fun syncs() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("MembershipCardSyncTag").get()

    /** Waits until the card's sync has answered: loaded, or failed and queued for a retry (a running one has counted its attempt too). */
    private fun awaitSync(main: MainActivity) = awaitWithNetwork(main) {
        withContext(Dispatchers.IO) { while (syncs().none { it.state == WorkInfo.State.SUCCEEDED || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }) Thread.sleep(50) }
    }

    /** The number the back end gave the user's card, in fours as the card shows it. */
    private fun cardNumberOf(session: LoginResponse): String = OkHttpClient().newCall(
        Request.Builder().url(backEnd.server.url + "user-account-api/v1/me/profile").header("Authorization", "Bearer ${session.accessToken}").build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["membershipCard"].asJsonObject["membershipNumber"].asString }
        .chunked(4).joinToString(" ")

    /**
     * Settings' Membership card row opens the user's card with the number from the back end, and no could-not-be-loaded
     * banner; an unpaid user is offered membership (the upsell).
     */
    @Test
    fun settingsRowOpensTheCardWithItsNumberFromTheBackEnd() {
        val session = SignInServices(backEnd.server, app).signInNewUser("member@example.org")
        awaitSync(openCardFromSettings())

        compose.waitUntil(20_000) { compose.onAllNodesWithText(cardNumberOf(session)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Pat Hill").assertExists()
        compose.onNodeWithText(app.getString(R.string.membership_card_failed_to_load)).assertDoesNotExist()
        compose.onNodeWithText("Become a member").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** The sync worker keeps the card, so the card opened again shows it while its new sync waits for a network. */
    @Test
    fun syncedCardShowsOnTheNextVisitWithoutANetwork() {
        val session = SignInServices(backEnd.server, app).signInNewUser("walker@example.org")
        val main = openCardFromSettings()
        awaitSync(main)
        forgetWorkManagerOfEarlierTests()

        main.appNavController().popBackStack()
        main.appNavController().navigate(SettingsDestination.MembershipCard)

        compose.waitUntil(20_000) { compose.onAllNodesWithText(cardNumberOf(session)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), syncs().map { it.state })
    }

    /**
     * Once the card's sync has answered, the could-not-be-loaded banner shows for a user whose profile the back end
     * could not give (503; the sync is queued for a retry) and for a user whose card has no number.
     */
    @Test
    fun failedLoadShowsTheBanner() = bannerShowsWhenTheProfileIs { MockResponse().setResponseCode(503) }

    @Test
    fun cardWithoutANumberShowsTheBanner() = bannerShowsWhenTheProfileIs { c ->
        MockResponse().setBody(c.account!!.profile.deepCopy().apply { getAsJsonObject("membershipCard").remove("membershipNumber") }.toString())
    }

    private fun bannerShowsWhenTheProfileIs(profile: (BackendServer.Call) -> MockResponse) {
        SignInServices(backEnd.server, app).signInNewUser("user${System.nanoTime()}@example.org")
        backEnd.server.answerInstead = { c -> if (c.path.endsWith("me/profile")) profile(c) else null }
        try {
            awaitSync(openCardFromSettings())
            compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(R.string.membership_card_failed_to_load)).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            backEnd.server.answerInstead = { null }
        }
    }
}
