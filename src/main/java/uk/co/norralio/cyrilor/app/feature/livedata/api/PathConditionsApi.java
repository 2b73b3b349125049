/*
 * Declares the Retrofit endpoints for path condition reports: create, delete, confirm, reject and
 * two kinds of search, plus a rate-limit status check. Each method is a suspend function as seen
 * from Java, taking a Continuation and returning Object. Each wraps its result in a retrofit2
 * Response, so callers can read the HTTP status as well as the payload. Endpoints typed
 * Response<Unit> carry no usable body.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uk.co.norralio.network.pageable.PageableResponse;
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.CreatePathConditionRequest;
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.PathCondition;
import uk.co.norralio.cyrilor.app.feature.livedata.api.model.SearchReportsRequest;

public interface PathConditionsApi {
    @POST("path-conditions-api/v1/path-conditions")
    Object createPathCondition(@Body CreatePathConditionRequest createPathConditionRequest, Continuation<? super Response<PathCondition>> continuation);

    @DELETE("path-conditions-api/v1/path-conditions/{id}")
    Object deletePathCondition(@Path("id") String id, Continuation<? super Response<Unit>> continuation);

    /**
     * The body type is Unit, so only the status code tells the caller anything.
     */
    @GET("path-conditions-api/v1/users/rate-limit-status")
    Object getRateLimitStatus(Continuation<? super Response<Unit>> continuation);

    /**
     * Confirmation and rejection send no body but still declare a JSON content type explicitly.
     */
    @Headers({"Content-type: application/json"})
    @POST("path-conditions-api/v1/path-conditions/{id}/confirmation")
    Object confirmPathCondition(@Path("id") String id, Continuation<? super Response<PathCondition>> continuation);

    @Headers({"Content-type: application/json"})
    @POST("path-conditions-api/v1/path-conditions/{id}/rejection")
    Object rejectPathCondition(@Path("id") String id, Continuation<? super Response<PathCondition>> continuation);

    @POST("path-conditions-api/v1/path-conditions/search-queries")
    Object searchPathConditions(@Body SearchReportsRequest searchReportsRequest, Continuation<? super Response<PageableResponse<PathCondition>>> continuation);

    /**
     * eTag is sent as If-None-Match, which lets the server answer 304 Not Modified when the
     * caller's copy is still current. size limits how many conditions the page holds.
     */
    @GET("path-conditions-api/v1/path-conditions/search-queries/routes")
    Object searchRouteConditions(@Query("routeId") String routeId, @Query("size") int size, @Header("If-None-Match") String eTag, Continuation<? super Response<PageableResponse<PathCondition>>> continuation);
}
