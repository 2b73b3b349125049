package uk.co.norralio.cyrilor.landrover.api.products

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import uk.co.norralio.configuration.core.Configuration

/**
 * Represents the Land Rover Subscriptions API.
 */
interface SubscriptionsApi {

    /**
     * Returns the users list of subscriptions back.
     */
    @GET
    fun getSubscriptions(
            @Url url: String = Configuration().CONSUMER_PLATFORM_URL + "entitlement-api/v1/entitlements?includeSubscriptions=true"
    ): Single<Response<SubscriptionsResponse>>
}
