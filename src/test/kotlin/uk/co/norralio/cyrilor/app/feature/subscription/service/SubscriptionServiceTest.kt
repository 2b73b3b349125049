/*
 * Signs a new user in against the stub back end, then checks through the app's subscription
 * service that this user has no active subscriptions and no premium. A purchase started without a
 * store is refused, and a hand-built receipt sent to the back end comes back with HTTP 402.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.service

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.api.billing.AccountIdentifiers
import uk.co.norralio.api.billing.BillingManagerResponseCode
import uk.co.norralio.api.billing.ProductType
import uk.co.norralio.api.billing.Purchase
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.core.screen.application.CyriLorApplication
import uk.co.norralio.cyrilor.app.core.screen.application.subscriptionService
import uk.co.norralio.stubserver.ProgramBackEnd

/** The app's subscription service reads the entitlements the back end keeps and sends it purchase receipts. */
@RunWith(AndroidJUnit4::class)
class SubscriptionServiceTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @Test
    fun anUnpaidUserHasNoSubscriptionAndTheStoreRefusesAPurchase() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()
        // A freshly registered user is signed in before the service is fetched, so the
        // entitlements read below belong to an account that has made no payment.
        SignInServices(backEnd.server, app).signInNewUser("sue@example.org", "Sue", "Ray")
        val service = app.subscriptionService()

        assertEquals(emptyList<Any>(), service.getActiveSubscriptions())
        assertFalse(service.getAllSubscriptions().isPremium)

        // no store here: a purchase is refused, and the back end has no payment for a receipt it is sent
        assertEquals(
            BillingManagerResponseCode.BILLING_UNAVAILABLE,
            service.initPurchasing(null, "premium.annual", ProductType.SUBSCRIPTIONS, "offer", "sue").responseCode,
        )
        // The receipt names the app's own package, the product asked for above, and the account id
        // "sue" that is also passed to handlePurchase.
        val purchase = Purchase(app.packageName, listOf("premium.annual"), "token", "{}", "", AccountIdentifiers("sue", null))
        // With `?.`, a null result compares 402 with null and fails the test, so a response must
        // actually come back.
        assertEquals(402, service.handlePurchase(purchase, "sue", null)?.code())
    }
}
