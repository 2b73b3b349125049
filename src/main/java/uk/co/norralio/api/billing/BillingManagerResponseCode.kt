package uk.co.norralio.api.billing

/** The store's answer to a billing call. */
enum class BillingManagerResponseCode {
    OK,
    USER_CANCELED,
    BILLING_UNAVAILABLE,
    INTERNAL_ERROR,
}
