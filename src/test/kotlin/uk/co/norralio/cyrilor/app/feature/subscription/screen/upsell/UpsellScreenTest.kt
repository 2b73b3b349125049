/*
 * Checks the premium upsell in two ways: reached from Home in a full MainActivity, and rendered
 * alone in a bare ComponentActivity with a view model built by hand. The second test wraps the
 * application's SubscriptionService by delegation and overrides only the product lookup. That way
 * a plan can be listed while purchase and subscription queries still go to the app's own service.
 * After the refused purchase, both IsPremiumUserUseCase and getAllSubscriptions must still report
 * a free user.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.api.billing.BillingManagerResponseCode
import uk.co.norralio.api.billing.BillingManagerResult
import uk.co.norralio.api.billing.ProductDetails
import uk.co.norralio.api.billing.SkuType
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.core.screen.application.CyriLorApplication
import uk.co.norralio.cyrilor.app.core.screen.application.accountService
import uk.co.norralio.cyrilor.app.core.screen.application.featureConfig
import uk.co.norralio.cyrilor.app.core.screen.application.subscriptionService
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.stubserver.ProgramBackEnd

/** The upsell, opened from Home's try-premium card, over the unpaid billing stand-in. */
@RunWith(AndroidJUnit4::class)
class UpsellScreenTest {
    /**
     * A ClassRule must be static, so one back end serves the whole class.
     */
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Typed as the app's Application class so that the service accessors used below resolve on it.
     */
    private val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()

    /**
     * Polls for up to 20 seconds until at least one node shows the text, without asserting which
     * one.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Home's try-premium card opens the upsell; with no store on the device there are no plans to sell, which it says. */
    @Test
    fun tryPremiumCardOpensTheUpsellWhichHasNoStoreToSellIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForText("Try Premium")
        // Takes the first match in case the label appears on several nodes; the semantics click
        // needs no touch position.
        compose.onAllNodesWithText("Try Premium")[0].performSemanticsAction(SemanticsActions.OnClick)

        waitForText("Something went wrong")
        // With no plans, the screen shows the generic error text while the destination stays on
        // the upsell.
        assertTrue(main.appNavController().currentDestination!!.hasRoute<SettingsDestination.Upsell>())
    }

    /** With a store that lists a plan (test-only), the plan shows; Subscribe is refused by the unpaid stand-in, and the user stays free. */
    @Test
    fun subscribingIsRefusedByTheUnpaidStoreAndTheUserStaysFree() {
        SignInServices(backEnd.server, app).signInNewUser("pat@example.org")
        // Delegation keeps every other SubscriptionService call on the app's service. Only the
        // details lookup is replaced, and it returns an OK result holding one plan with a one-year
        // period.
        val listingStore = object : SubscriptionService by app.subscriptionService() {
            override suspend fun retrieveSubscriptionDetails(userCountryCode: String?) = BillingManagerResult(
                listOf(ProductDetails("Premium", "", "{\"subscriptionPeriod\":\"P1Y\"}", "£34.99", 34_990_000, "£34.99", 34_990_000, "GBP", "premium.annual", "Annually", SkuType.SUBSCRIPTIONS)),
                BillingManagerResponseCode.OK,
            )
        }
        val isPremium = IsPremiumUserUseCase(app.accountService())
        // Built directly with the wrapped service, so this view model sees the listed plan while
        // the rest of the app does not.
        val viewModel = UpsellViewModel(app, listingStore, isPremium, app.featureConfig())
        // A bare ComponentActivity hosts only this screen, and the empty lambda makes the screen's
        // callback do nothing.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            OsMaterialTheme { GeneralUpsellScreen(viewModel) {} }
        }

        waitForText("Annually")
        // The button label is built from the plan's price and its yearly period.
        compose.onNodeWithText("Subscribe for £34.99 per year").performSemanticsAction(SemanticsActions.OnClick)

        waitForText("Something went wrong")
        // Both checks must find the account still free after the refused purchase. The second one
        // asks the unwrapped service for all subscriptions.
        assertFalse(isPremium.execute())
        assertFalse(runBlocking { app.subscriptionService().getAllSubscriptions().isPremium })
    }
}
