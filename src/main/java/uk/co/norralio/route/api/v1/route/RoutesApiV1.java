/*
 * Declares the HTTP calls to the route service that Retrofit turns into a client. They cover
 * creating, reading, replacing, patching and deleting a route by id, and searching routes with a
 * request body. They also list nearby providers, saved routes and popular routes around a
 * longitude and latitude. Every method ends with a Continuation and returns Object, which is how a
 * Kotlin suspend function looks from Java, so callers run them from a coroutine and check the
 * Response status themselves.
 */
package uk.co.norralio.route.api.v1.route;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import uk.co.norralio.route.api.v1.route.model.NearbyProvidersResponse;
import uk.co.norralio.route.api.v1.route.model.NearbySavedRoutesResponse;
import uk.co.norralio.route.model.api.v1.popular.PopularRoutesResponse;
import uk.co.norralio.route.model.api.v1.routes.RouteResponse;
import uk.co.norralio.route.model.api.v1.search.SearchRequest;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;
import uk.co.norralio.trail.core.model.Page;

/**
 * Routes API
 *
 * API to get details of routes
 */
public interface RoutesApiV1 {

	/**
	 * Shared handle to the single Companion object, which gives Java callers the ROUTES_API
	 * constant.
	 */
	@NotNull
	Companion COMPANION = Companion.INSTANCE;

	/**
	 * The route JSON is sent as a ready-made String, so the caller must build and serialise it;
	 * the reply is read as RouteMetadata.
	 */
	@Headers({"Accept: application/json", "Content-Type: application/json"})
	@POST("route-api/v1/routes")
	Object createRoute(
		@Body @NotNull String body,
		@NotNull Continuation<? super Response<RouteMetadata>> continuation
	);

	@DELETE("route-api/v1/routes/{route_id}")
	Object deleteRoute(@Path("route_id") @NotNull String routeId, Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * Retrofit leaves a null query value out of the URL, and each entry of activityTypes becomes
	 * its own activityTypes parameter.
	 */
	@GET("route-api/v1/collections/nearby-providers")
	Object getNearbyProviders(
		@Query("longitude") Double longitude,
		@Query("latitude") Double latitude,
		@Query("countryCode") String countryCode,
		@Query("activityTypes") List<String> activityTypes,
		Continuation<? super Response<NearbyProvidersResponse>> continuation
	);

	@GET("route-api/v1/collections/saved-routes")
	Object getNearbySavedRoutes(
		@Query("longitude") Double longitude,
		@Query("latitude") Double latitude,
		Continuation<? super Response<NearbySavedRoutesResponse>> continuation
	);

	@GET("route-api/v1/collections/popular-routes")
	Object getPopularRoutes(
		@Query("longitude") Double longitude,
		@Query("latitude") Double latitude,
		@Query("countryCode") String countryCode,
		Continuation<? super Response<PopularRoutesResponse>> continuation
	);

	@Headers({"Content-Type: application/json"})
	@POST("route-api/v1/routes/search")
	Object getRoutes(
		@Body SearchRequest body,
		Continuation<? super Response<Page<RouteResponse>>> continuation
	);

	/**
	 * Streaming hands back the body without buffering it, so the caller must read and close the
	 * ResponseBody.
	 */
	@GET("route-api/v1/routes/{route_id}")
	@Headers({"Accept: application/json"})
	@Streaming
	Object readRoute(@Path("route_id") @NotNull String routeId, Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * PUT sends the whole route to replace it, while updateRoute below sends a PATCH to the same
	 * path; both return RouteMetadata.
	 */
	@Headers({"Accept: application/json", "Content-Type: application/json"})
	@PUT("route-api/v1/routes/{route_id}")
	Object replaceRoute(
		@Path("route_id") @NotNull String routeId,
		@Body @NotNull String body,
		@NotNull Continuation<? super Response<RouteMetadata>> continuation
	);

	@Headers({"Accept: application/json", "Content-Type: application/json"})
	@PATCH("route-api/v1/routes/{route_id}")
	Object updateRoute(
		@Path("route_id") @NotNull String routeId,
		@Body @NotNull String body,
		@NotNull Continuation<? super Response<RouteMetadata>> continuation
	);

	/**
	 * Bookmarks the route for the signed-in user (PUT) or takes the bookmark off (DELETE).
	 */
	@PUT("route-api/v1/routes/{route_id}/favourites")
	Object addFavourite(@Path("route_id") @NotNull String routeId, Continuation<? super Response<ResponseBody>> continuation);

	@DELETE("route-api/v1/routes/{route_id}/favourites")
	Object removeFavourite(@Path("route_id") @NotNull String routeId, Continuation<? super Response<ResponseBody>> continuation);

	final class Companion {
		public static final String ROUTES_API = "route-api";
		static final Companion INSTANCE = new Companion();

		private Companion() {
		}
	}

	/**
	 * Same value as Companion.ROUTES_API; interface fields are implicitly public, static and
	 * final.
	 */
	@Deprecated
	static String ROUTES_API = "route-api";
}
