/*
 * Retrofit definition of a suspending POST to outdoor-activity-api/v1/emergency-locations that
 * sends an EmergencyRequest as the body. Wrapping the result in Response lets callers read the
 * HTTP status without Retrofit throwing for error codes.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import uk.co.norralio.cyrilor.app.feature.locateMe.api.model.EmergencyRequest;
import uk.co.norralio.cyrilor.app.feature.locateMe.api.model.EmergencyResponse;

public interface EmergencyApi {
    @POST("outdoor-activity-api/v1/emergency-locations")
    Object sendEmergencyLocation(@Body EmergencyRequest emergencyRequest, Continuation<? super Response<EmergencyResponse>> continuation);
}
