// Stand-in for the billing library's BillingManager (Google Play Billing is not served): no store on this device, so nothing can be bought and the user's purchases are none (unpaid).
package uk.co.norralio.api.billing

import android.app.Activity
import android.content.Context

class BillingManager(private val context: Context) {

    /** No store answers here: the products' store details are unavailable. */
    suspend fun getSubscriptionDetailsList(skus: Set<String>): BillingManagerResult<List<ProductDetails>> =
        BillingManagerResult(emptyList(), BillingManagerResponseCode.BILLING_UNAVAILABLE, NO_STORE)

    suspend fun getSubscriptionDetailsList(sku: String): BillingManagerResult<List<ProductDetails>> =
        getSubscriptionDetailsList(setOf(sku))

    /** A purchase is refused: there is no store to pay in. */
    suspend fun purchase(
        activity: Activity?,
        sku: String?,
        skuType: ProductType,
        offerToken: String,
        accountIdentifiers: AccountIdentifiers?,
    ): BillingManagerResult<List<Purchase>> =
        BillingManagerResult(emptyList(), BillingManagerResponseCode.BILLING_UNAVAILABLE, NO_STORE)

    suspend fun upgradeSubscription(
        activity: Activity?,
        sku: String?,
        oldSkuPurchaseToken: String?,
        prorationMode: ProrationMode,
        offerToken: String?,
        accountIdentifiers: AccountIdentifiers?,
    ): BillingManagerResult<List<Purchase>> =
        BillingManagerResult(emptyList(), BillingManagerResponseCode.BILLING_UNAVAILABLE, NO_STORE)

    /** The user has bought nothing. */
    suspend fun getPurchaseList(skuType: ProductType): BillingManagerResult<List<Purchase>> =
        BillingManagerResult(emptyList(), BillingManagerResponseCode.OK)

    suspend fun getPurchaseHistoryList(skuType: ProductType?): BillingManagerResult<List<PurchaseHistoryRecord>> =
        BillingManagerResult(emptyList(), BillingManagerResponseCode.OK)

    /** Nothing was bought, so there is nothing to acknowledge. */
    suspend fun acknowledgePurchase(purchaseToken: String?) = Unit

    private companion object {
        const val NO_STORE = "no store on this device"
    }
}
