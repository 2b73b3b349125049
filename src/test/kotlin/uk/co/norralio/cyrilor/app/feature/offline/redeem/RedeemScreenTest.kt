/*
 * Exercises the paper-map redeem flow against a stub back end that is started once for the whole
 * class. Each test first signs in a new account, builds MainActivity under Robolectric, navigates
 * by URI to the redeem route, types a code into the only editable field and presses Redeem. The
 * success test issues a voucher, then follows the success screen to the paper map list and starts
 * that map's download. It then polls the offline map repository until a downloaded entry appears.
 * The error test submits a code that was never issued and waits for its message.
 */
package uk.co.norralio.cyrilor.app.feature.offline.redeem

import android.app.Application
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector
import uk.co.norralio.stubserver.ProgramBackEnd

/** The Saved tab's redeem link opens Redeem; a paper map's code is redeemed at the back end for its map. */
@RunWith(AndroidJUnit4::class)
class RedeemScreenTest {
    /**
     * As a class rule the back end starts before the first test and stops after the last, so both
     * tests share one server and each signs in with its own address.
     */
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
        /**
         * A getter reads backEnd.server on every use instead of copying it once when the companion
         * is initialised.
         */
        private val server get() = backEnd.server
    }

    /**
     * The empty rule launches no activity; the tests build their own with Robolectric, and the
     * rule finds whatever Compose content they show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Signing in comes before the activity is built. waitForIdle lets the redeem screen compose
     * before the text field is looked up, and onNode fails unless exactly one node accepts text
     * input.
     */
    private fun openRedeemAndSubmit(email: String, code: String) {
        SignInServices(server, ApplicationProvider.getApplicationContext<Application>()).signInNewUser(email)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.appNavController().navigate(Uri.parse("app://uk.co.norralio.cyrilor/saved/redeem"))
        compose.waitForIdle()
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText("Redeem").performClick()
    }

    /**
     * Polls for up to 20,000 ms until at least one node shows exactly this text, and throws on
     * timeout.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** A code adds its map to Paper maps; the redeemed map, ready to download, is downloaded from its options there. */
    @Test
    fun codeAddsItsMapToPaperMapsWhereItIsDownloaded() {
        // The code is issued in upper case and submitted in lower case on the next line, so the
        // test passes only if redeeming matches codes regardless of case.
        server.issueVoucher("OL7-LAKE-2024", "OL7 The English Lakes", listOf(-3.2, 54.3, -2.9, 54.6))
        openRedeemAndSubmit("robin@example.org", "ol7-lake-2024")
        waitForText("Map added")
        compose.onNodeWithText("View paper maps").performClick()
        waitForText("OL7 The English Lakes")
        // Pairing the content description with an ancestor carrying the map's title picks this
        // map's Options button even when other rows have one.
        compose.onNode(hasContentDescription("Options") and hasAnyAncestor(hasText("OL7 The English Lakes"))).performClick()
        compose.onNodeWithText("Download").performClick()

        // waitUntil takes a plain lambda, so the suspend repository call is wrapped in
        // runBlocking. The condition holds once any stored map has a non-null smartMap and
        // DOWNLOADED status.
        val repository = MapRepositoryInjector.get(ApplicationProvider.getApplicationContext<Application>())
        compose.waitUntil(20_000) {
            runBlocking { repository.getOfflineMaps() }.any { it.definition.smartMap != null && it.statistics.status == DownloadStatus.DOWNLOADED }
        }
    }

    @Test
    fun unknownCodeShowsItsError() {
        // No voucher is issued in this test, so the code is unknown to the server.
        openRedeemAndSubmit("sam@example.org", "NO-SUCH-CODE")
        waitForText("This code is not valid. Check it and try again.")
    }
}
