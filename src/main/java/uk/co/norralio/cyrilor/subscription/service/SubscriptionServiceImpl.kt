/*
 * Connects the on-device BillingManager with the backend EntitlementApi for subscriptions. Product
 * ids come from the backend and are resolved into store product details. Purchases and upgrades go
 * through the billing manager, and the receipts of purchases that pass isValidUser are posted to
 * the backend. Active subscriptions read back from the backend can be checked against the store's
 * current purchase tokens. The class holds no mutable state; requests are built by copying the
 * immutable companion defaults.
 */
package uk.co.norralio.cyrilor.subscription.service

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import uk.co.norralio.api.billing.AccountIdentifiers
import uk.co.norralio.api.billing.BillingManager
import uk.co.norralio.api.billing.BillingManagerResponseCode
import uk.co.norralio.api.billing.BillingManagerResult
import uk.co.norralio.api.billing.ProductDetails
import uk.co.norralio.api.billing.ProductType
import uk.co.norralio.api.billing.ProrationMode
import uk.co.norralio.api.billing.Purchase
import uk.co.norralio.api.billing.PurchaseHistoryRecord
import uk.co.norralio.api.billing.PurchaseRecord
import uk.co.norralio.cyrilor.extensions.api.model
import uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.model.AllUserSubscriptionsResponse
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.model.EntitlementProduct
import uk.co.norralio.cyrilor.app.feature.subscription.api.EntitlementApi
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsChannel
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsHistoricalMobilePurchaseRequest
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsProductGroup
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsProductQuery
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsProductsWrapper
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsReceipt
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsSubChannel
import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService
import uk.co.norralio.cyrilor.user.UserOriginEnum

@Singleton
class SubscriptionServiceImpl @Inject constructor(
    private val billingManager: BillingManager,
    private val entitlementApi: EntitlementApi,
    private val packageName: String
) : SubscriptionService {

    /**
     * A failed backend call or a null body becomes an empty list with INTERNAL_ERROR and the HTTP
     * message, so the store is never queried. Otherwise the product ids are collected into a set,
     * so ids [a, b, a] ask the store for {a, b} once each.
     */
    override suspend fun retrieveSubscriptionDetails(userCountryCode: String?): BillingManagerResult<List<ProductDetails>> {
        val skuMetadata = retrieveSkuSet(ProductType.SUBSCRIPTIONS, userCountryCode)
        if (!skuMetadata.isSuccessful || skuMetadata.body() == null) {
            return BillingManagerResult(emptyList(), BillingManagerResponseCode.INTERNAL_ERROR, skuMetadata.message())
        }

        val skuSet = skuMetadata.model().productList.map { it.id }.toSet()
        return billingManager.getSubscriptionDetailsList(skuSet)
    }

    override suspend fun retrieveSingleSubscriptionDetails(sku: String): BillingManagerResult<List<ProductDetails>> =
        billingManager.getSubscriptionDetailsList(sku)

    /**
     * Only SUBSCRIPTIONS is supported; any other type reaches the throw below.
     */
    override suspend fun retrieveSkuSet(skuType: ProductType, userCountryCode: String?): Response<OsProductsWrapper> {
        if (skuType == ProductType.SUBSCRIPTIONS) {
            // non-GB users query with their own country code
            val productQuery =
                if(userCountryCode == UserOriginEnum.GB.name)
                    // "GB" sends the shared default query unchanged. Any other value, including
                    // null, goes in a copy with that value as the country code, so "FR" queries
                    // with FR and null queries with a null code.
                    DEFAULT_PRODUCT_QUERY
                else
                    DEFAULT_PRODUCT_QUERY.copy(userCountryCode = userCountryCode)

            return entitlementApi.getProducts(productQuery)
        }
        throw IllegalArgumentException("Not implement for skuType = $skuType")
    }

    override suspend fun initPurchasing(
        activity: Activity?,
        sku: String?,
        skuType: ProductType,
        offerToken: String,
        obfuscatedAccountId: String?
    ): BillingManagerResult<List<Purchase>> {
        val accountIdentifiers =
            if (obfuscatedAccountId == null)
                null
            else
                AccountIdentifiers(obfuscatedAccountId, null)

        return billingManager.purchase(activity, sku, skuType, offerToken, accountIdentifiers)
    }

    override suspend fun upgradeSubscription(
        activity: Activity?,
        sku: String?,
        oldSkuPurchaseToken: String?,
        prorationMode: ProrationMode,
        offerToken: String?,
        obfuscatedAccountId: String?
    ): BillingManagerResult<List<Purchase>> {
        // Identifiers are built the same way as in initPurchasing, so both purchase paths tag the
        // user identically.
        val accountIdentifiers =
            if (obfuscatedAccountId == null)
                null
            else
                AccountIdentifiers(obfuscatedAccountId, null)

        return billingManager.upgradeSubscription(
            activity,
            sku,
            oldSkuPurchaseToken,
            prorationMode,
            offerToken,
            accountIdentifiers
        )
    }

    /**
     * Sends the receipt of [purchase] to the backend if the purchase belongs to this user.
     * Returns null when it does not, or when the purchase has no products.
     */
    override suspend fun handlePurchase(
        purchase: Purchase,
        obfuscatedAccountId: String?,
        email: String?
    ): Response<Unit>? {
        return if (
            // verify that the purchase happened for this user
            isValidUser(purchase, obfuscatedAccountId, email)
            && purchase.products.isNotEmpty()
        ) {
            // Only the first product is sent. A purchase listing several products therefore yields
            // one receipt naming the first product.
            entitlementApi.purchaseSubscription(
                OsReceipt(
                    packageName = purchase.packageName,
                    orderId = purchase.products.first(),  // orderId == SKU / productDetailsId
                    purchaseToken = purchase.purchaseToken,
                    originalJson = purchase.originalJson
                )
            )
        } else null
    }

    /**
     * Sends every current purchase of [skuType] to the backend and returns the non-null responses.
     */
    override suspend fun handlePurchases(
        skuType: ProductType,
        obfuscatedAccountId: String?,
        email: String?
    ): List<Response<Unit>> =
        retrievePurchases(skuType).requireValue().mapNotNull { handlePurchase(it, obfuscatedAccountId, email) }

    override suspend fun retrievePurchases(skuType: ProductType): BillingManagerResult<List<Purchase>> =
        billingManager.getPurchaseList(skuType)

    override suspend fun retrieveHistoricalPurchases(skuType: ProductType?): BillingManagerResult<List<PurchaseHistoryRecord>> =
        billingManager.getPurchaseHistoryList(skuType)

    /**
     * Unlike handlePurchase, the receipt's packageName comes from the injected value, not from the
     * record.
     */
    override suspend fun handleHistoricalPurchases(skuType: ProductType?, email: String?): Response<Unit> {
        val receipts = billingManager.getPurchaseHistoryList(skuType).requireValue()
            .filter { isValidUser(it, "", email) }      // no obfuscated account id is known here
            .filter { it.products.isNotEmpty() }        // just stops a crash
            .map { OsReceipt(
                packageName = packageName,
                orderId = it.products.first(),
                purchaseToken = it.purchaseToken,
                originalJson = it.originalJson
            ) }

        // Only the receipts are replaced in the copy. If every record is filtered out, the request
        // is still sent with an empty receipt list.
        val request = DEFAULT_HISTORICAL_PURCHASE_REQUEST.copy(receipts = receipts)
        return entitlementApi.sendHistoricalPurchases(request)
    }

    override suspend fun getActiveSubscriptions(): List<EntitlementProduct> {
        return entitlementApi.getActiveSubscriptions().model().subscriptions
    }

    override suspend fun getAllSubscriptions(): AllUserSubscriptionsResponse {
        return entitlementApi.getAllSubscriptions().model()
    }

    /**
     * A match needs the store purchaseToken to equal the backend's orderId. An empty purchase list
     * or a null responseValue gives false.
     */
    override suspend fun verifyProductBelongsToStoreUser(product: EntitlementProduct): Boolean {
        // Check the purchase token against the item that came from the backend - true if match
        return billingManager.getPurchaseList(ProductType.SUBSCRIPTIONS).responseValue?.any {
            it.purchaseToken == product.orderId
        } ?: false
    }

    override suspend fun acknowledgeSubscription(purchaseToken: String?) {
        billingManager.acknowledgePurchase(purchaseToken)
    }

    private fun isValidUser(
        purchaseRecord: PurchaseRecord,
        obfuscatedAccountId: String?,
        email: String?
    ): Boolean =
      if (hasDeveloperPayload(purchaseRecord)) {
          purchaseRecord.developerPayload == email
      } else if (purchaseRecord is Purchase) {
          purchaseRecord.accountIdentifiers?.obfuscatedAccountId == obfuscatedAccountId
      } else {
          false
      }

    /**
     * The null check guards a value typed as non-null, which is why the warning is suppressed.
     * Blank payloads such as "  " also count as absent and fall through to the account id check.
     */
    @Suppress("SENSELESS_COMPARISON") // the payload may also be the literal string "null"
    private fun hasDeveloperPayload(purchaseRecord: PurchaseRecord) =
        purchaseRecord.developerPayload != null && purchaseRecord.developerPayload.isNotBlank() && purchaseRecord.developerPayload != "null"

    /**
     * These defaults are shared by every call and are never mutated; each request changes fields
     * only on a copy.
     */
    companion object {
        // the default product query we want to execute;
        private val DEFAULT_PRODUCT_QUERY =
            OsProductQuery(
                skuDetails = true,
                productGroup = OsProductGroup.OS_MAPS,
                channel = OsChannel.MOBILE,
                subChannel = OsSubChannel.ANDROID
            )

        // the default historical purchase request
        private val DEFAULT_HISTORICAL_PURCHASE_REQUEST =
            OsHistoricalMobilePurchaseRequest(
                channel = OsChannel.MOBILE,
                subChannel = OsSubChannel.ANDROID,
                receipts = emptyList()
            )
    }
}
