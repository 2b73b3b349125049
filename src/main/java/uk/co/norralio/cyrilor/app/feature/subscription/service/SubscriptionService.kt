/*
 * Declares the subscription operations as suspend functions, so callers run them from a coroutine.
 * Store calls (product details, purchases, upgrades, purchase history) return a
 * BillingManagerResult that carries a response code and a value. Back-end calls return a Retrofit
 * Response or a response model. In the upsell, retrieveSubscriptionDetails fills the plan list,
 * and initPurchasing followed by handlePurchase on each returned purchase completes a
 * subscription.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.service

import android.app.Activity
import retrofit2.Response
import uk.co.norralio.api.billing.BillingManagerResult
import uk.co.norralio.api.billing.ProductDetails
import uk.co.norralio.api.billing.ProductType
import uk.co.norralio.api.billing.ProrationMode
import uk.co.norralio.api.billing.Purchase
import uk.co.norralio.api.billing.PurchaseHistoryRecord
import uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.model.AllUserSubscriptionsResponse
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsProductsWrapper
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct

/**
 * The user's subscriptions (SubscriptionServiceImpl): the store's products, purchases and upgrades,
 * and the receipts and entitlements the back end keeps.
 */
interface SubscriptionService {
    /**
     * The upsell calls this with a null country code and treats any code other than OK, or an
     * empty list, as an error.
     */
    suspend fun retrieveSubscriptionDetails(userCountryCode: String?): BillingManagerResult<List<ProductDetails>>

    suspend fun retrieveSingleSubscriptionDetails(sku: String): BillingManagerResult<List<ProductDetails>>

    suspend fun retrieveSkuSet(skuType: ProductType, userCountryCode: String?): Response<OsProductsWrapper>

    /**
     * The upsell passes an empty offer token and a null account id, and it reads the purchases
     * from the result only when the code is OK.
     */
    suspend fun initPurchasing(
        activity: Activity?,
        sku: String?,
        skuType: ProductType,
        offerToken: String,
        obfuscatedAccountId: String?,
    ): BillingManagerResult<List<Purchase>>

    /**
     * Like initPurchasing, but it also takes the purchase token of the subscription being replaced
     * and the proration mode to apply.
     */
    suspend fun upgradeSubscription(
        activity: Activity?,
        sku: String?,
        oldSkuPurchaseToken: String?,
        prorationMode: ProrationMode,
        offerToken: String?,
        obfuscatedAccountId: String?,
    ): BillingManagerResult<List<Purchase>>

    /**
     * The result is nullable; the upsell calls this once for each purchase and ignores what it
     * returns.
     */
    suspend fun handlePurchase(purchase: Purchase, obfuscatedAccountId: String?, email: String?): Response<Unit>?

    suspend fun handlePurchases(skuType: ProductType, obfuscatedAccountId: String?, email: String?): List<Response<Unit>>

    suspend fun retrievePurchases(skuType: ProductType): BillingManagerResult<List<Purchase>>

    suspend fun retrieveHistoricalPurchases(skuType: ProductType?): BillingManagerResult<List<PurchaseHistoryRecord>>

    suspend fun handleHistoricalPurchases(skuType: ProductType?, email: String?): Response<Unit>

    suspend fun getActiveSubscriptions(): List<EntitlementProduct>

    suspend fun getAllSubscriptions(): AllUserSubscriptionsResponse

    suspend fun verifyProductBelongsToStoreUser(product: EntitlementProduct): Boolean

    suspend fun acknowledgeSubscription(purchaseToken: String?)
}
