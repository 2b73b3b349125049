package uk.co.norralio.route.model.geojson.feature

import com.google.gson.annotations.SerializedName

/**
 * The route feature kind enum which represents a collection of possible types of
 * features/geometries of a route.
 */
enum class FeatureKind(val key: String) {

    /**
     * Key must equal the serialized name so lookup agrees with Gson.
     */
    @SerializedName("WAYPOINT") WAYPOINT("WAYPOINT"),

    @SerializedName("TRACK_POINT") TRACK_POINT("TRACK_POINT"),

    @SerializedName("TRACK_SEGMENT") TRACK_SEGMENT("TRACK_SEGMENT");

    /**
     * Exact, case-sensitive match; unknown keys give null, not an exception.
     */
    companion object {

        /**
         * Retrieves the feature kind associated with the [key].
         *
         * @param key the value of the feature kind.
         */
        fun getFeatureKind(key: String) = values().firstOrNull { it.key == key }
    }
}
