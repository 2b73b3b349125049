package uk.co.norralio.api.billing

/**
 * What the store answered: the value (null when there is none), its response code and the store's
 * message.
 */
data class BillingManagerResult<T>(
    val responseValue: T?,
    val responseCode: BillingManagerResponseCode,
    val message: String? = null,
) {
    val isSuccess: Boolean get() = responseCode == BillingManagerResponseCode.OK

    /** The value of a successful answer; any other answer throws. */
    fun requireValue(): T {
        check(isSuccess) { "billing answered $responseCode: $message" }
        return checkNotNull(responseValue) { "billing answered $responseCode without a value" }
    }
}
