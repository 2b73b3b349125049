package uk.co.norralio.api.billing

/** What a store purchase and a purchase of the store's history have in common. */
interface PurchaseRecord {
    val developerPayload: String
    val products: List<String>
    val purchaseToken: String
    val originalJson: String
}
