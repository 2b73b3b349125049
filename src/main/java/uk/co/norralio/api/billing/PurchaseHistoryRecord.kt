package uk.co.norralio.api.billing

/** A purchase of the store's history (it may have ended). */
data class PurchaseHistoryRecord(
    override val products: List<String>,
    override val purchaseToken: String,
    override val originalJson: String,
    override val developerPayload: String,
) : PurchaseRecord
