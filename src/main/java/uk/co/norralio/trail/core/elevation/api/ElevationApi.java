/*
 * Declares elevation lookups as suspending calls, each taking a Continuation and returning Object.
 */
package uk.co.norralio.trail.core.elevation.api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ElevationApi {
    /**
     * Singleton holder for ELEVATION_API, the path prefix the POST route also starts with.
     */
    public static final class Companion {
        public static final String ELEVATION_API = "elevation-api";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    public static final Companion COMPANION = Companion.$$INSTANCE;

    String ELEVATION_API = "elevation-api";

    /**
     * Sends the ElevationRequest as the POST body to the v2 search path under the elevation-api
     * prefix.
     */
    @POST("elevation-api/v2/elevations/search")
    Object getElevation(@Body ElevationRequest request, Continuation<? super Response<ElevationResponse>> continuation);

    /**
     * This overload takes a plain String and has no HTTP annotation; it yields a raw ResponseBody.
     */
    Object getElevation(String request, Continuation<? super Response<ResponseBody>> continuation);
}
