/*
 * Gson response item that carries only the remote route id, read from the "route_id" field, and is
 * compared and hashed by that id alone.
 */
package uk.co.norralio.routesync.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Route {
    @SerializedName("route_id")
    private String mRemoteRouteId;

    public String getRemoteRouteId() {
        return mRemoteRouteId;
    }

    /**
     * Gson can use this empty constructor and then fill the id field by reflection.
     */
    public Route() {

    }

    public Route(final String remoteRouteId) {
        mRemoteRouteId = remoteRouteId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Route route = (Route) o;
        return Objects.equals(mRemoteRouteId, route.mRemoteRouteId);
    }

    @Override
    public int hashCode() {
        // A route with a null id hashes to 31, and two routes with null ids are equal.
        return Objects.hash(mRemoteRouteId);
    }
}
