/*
 * Resolves the user's country: the boolean checks read only the origin cached in the store, while
 * getUserOrigin falls back to pricing a device-specific product and mapping that price to a
 * country, then caches the result; clear forces a fresh lookup.
 */
package uk.co.norralio.cyrilor.user

import uk.co.norralio.cyrilor.device.DeviceDetails
import uk.co.norralio.cyrilor.extensions.api.model
import uk.co.norralio.cyrilor.subscription.service.SubscriptionService

class UserOriginRepositoryImpl(
    deviceDetails: DeviceDetails,
    private val subscriptionService: SubscriptionService,
    private val userOriginStore: UserOriginStore,
) : UserOriginRepository {
    private val countryID =
        deviceDetails.applicationId + ".android.country"

    private val userOrigin: UserOrigin?
        get() = userOriginStore.getUserOrigin()

    override fun isAustraliaOrigin(): Boolean {
        return userOrigin?.countryCode == UserOriginEnum.AU.name
    }

    /**
     * With no cached origin this returns true, so an unknown user counts as GB.
     */
    override fun isGBOrigin(): Boolean {
        return userOrigin?.let { it.countryCode == UserOriginEnum.GB.name }
            ?: true // set default to GB
    }

    /**
     * True unless the cached origin is AU; with no cache it is true through the GB default.
     */
    override fun isNotAustraliaOrigin(): Boolean = isGBOrigin() || !isAustraliaOrigin()


    override suspend fun getUserOrigin(): UserOrigin {
        return userOrigin ?: assignUserOrigin()
    }

    override fun clear() = userOriginStore.clear()

    /**
     * Throws AssignUserOriginException on a failed subscription lookup, a missing price or a
     * failed mapping request, and nothing is cached then.
     */
    private suspend fun assignUserOrigin(): UserOrigin {
        val result = subscriptionService.retrieveSingleSubscriptionDetails(productId = countryID)

        if (!result.isSuccess) {
            throw AssignUserOriginException("Retrieve subscription details failed")
        }

        val pricing = result.requireValue().firstOrNull()
            ?.subscriptionOfferDetails?.lastOrNull()
            ?.pricing?.firstOrNull()

        pricing ?: throw AssignUserOriginException("Test country product not found")

        // Micros are divided by a million and truncated, so 4,990,000 becomes 4.
        val response = subscriptionService.getCountryCode(
            pricingCurrencyCode = pricing.priceCurrencyCode,
            pricingValue = (pricing.priceAmountMicros / PRICE_MICRO_DIV).toInt()
        )

        if (!response.isSuccessful()) throw AssignUserOriginException("Country mapping request failed")

        val userOrigin = response.model() as UserOrigin
        userOriginStore.saveUserOrigin(userOrigin)
        return userOrigin
    }

    companion object {
        private const val PRICE_MICRO_DIV = 1000000
    }
}
