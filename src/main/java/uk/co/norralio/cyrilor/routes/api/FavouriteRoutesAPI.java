/*
 * Retrofit interface for favourite routes, with each call returned as an RxJava Observable. add
 * and delete target one route whose id fills the path, and getAll fetches the metadata of every
 * favourite.
 */
package uk.co.norralio.cyrilor.routes.api;

import java.util.List;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.Path;

import rx.Observable;

import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

public interface FavouriteRoutesAPI {

    @PUT("/routes/{routeId}/favourites")
    Observable<Response> add(@Path ("routeId") String id, @Body String body);

    @DELETE("/routes/{routeId}/favourites")
    Observable<Response> delete(@Path ("routeId") String id);

    @GET("/routes/favourites")
    Observable<List<RouteMetadata>> getAll();

}
