package uk.co.norralio.api.billing

/** The kind of store product: one-off products or subscriptions. */
enum class ProductType {
    PRODUCTS,
    SUBSCRIPTIONS,
}
