package uk.co.norralio.api.billing

/** How the store charges a subscription that replaces another. */
enum class ProrationMode {
    IMMEDIATE_WITH_TIME_PRORATION,
}
