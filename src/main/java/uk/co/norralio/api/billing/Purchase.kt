package uk.co.norralio.api.billing

/** A current purchase of the store, with the account identifiers it was made for. */
data class Purchase(
    val packageName: String,
    override val products: List<String>,
    override val purchaseToken: String,
    override val originalJson: String,
    override val developerPayload: String,
    val accountIdentifiers: AccountIdentifiers?,
) : PurchaseRecord
