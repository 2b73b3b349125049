/*
 * Declares the Retrofit endpoints of the entitlement service. Each method is a Kotlin suspend
 * function, which Java sees as taking a Continuation, and each wraps its body in a Response so
 * callers can check the HTTP status before reading it. Every path is relative to the Retrofit base
 * URL and starts with the same versioned prefix.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.model.AllUserSubscriptionsResponse;
import uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.model.EntitlementResponse;
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsHistoricalMobilePurchaseRequest;
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsProductQuery;
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsProductsWrapper;
import uk.co.norralio.cyrilor.app.feature.subscription.api.model.OsReceipt;

public interface EntitlementApi {

    /**
     * Must stay equal to Companion.ENTITLEMENT_API. Annotation values have to be compile-time
     * constants, so the paths below are built by joining this field to literal strings.
     */
    @Deprecated
    String ENTITLEMENT_API = "entitlement-api/v1";

    Companion COMPANION = Companion.INSTANCE;

    @POST(ENTITLEMENT_API + "/products")
    Object getProducts(@Body OsProductQuery osProductQuery, Continuation<? super Response<OsProductsWrapper>> continuation);

    @POST(ENTITLEMENT_API + "/purchases/android/initialMobile")
    Object purchaseSubscription(@Body OsReceipt osReceipt, Continuation<? super Response<Unit>> continuation);

    @POST(ENTITLEMENT_API + "/historical/androidPurchases")
    Object sendHistoricalPurchases(@Body OsHistoricalMobilePurchaseRequest osHistoricalMobilePurchaseRequest, Continuation<? super Response<Unit>> continuation);

    /**
     * The includeSubscriptions flag is fixed in the path, so every call also asks for
     * subscriptions.
     */
    @GET(ENTITLEMENT_API + "/entitlements?includeSubscriptions=true")
    Object getActiveSubscriptions(Continuation<? super Response<EntitlementResponse>> continuation);

    @GET(ENTITLEMENT_API + "/entitlements/subscriptions")
    Object getAllSubscriptions(Continuation<? super Response<AllUserSubscriptionsResponse>> continuation);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String ENTITLEMENT_API = "entitlement-api/v1";

        private Companion() {
        }
    }
}
