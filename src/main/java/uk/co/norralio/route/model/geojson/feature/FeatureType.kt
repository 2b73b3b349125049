package uk.co.norralio.route.model.geojson.feature

import com.google.gson.annotations.SerializedName

/**
 * The GeoJSON feature type only either as FEATURE or FEATURE COLLECTION.
 */
enum class FeatureType(val key: String) {

    /**
     * Keys mirror the serialized names; keep them equal.
     */
    @SerializedName("Feature") FEATURE("Feature"),

    @SerializedName("FeatureCollection") FEATURE_COLLECTION("FeatureCollection");

    /**
     * Exact, case-sensitive match; other strings, such as "feature", return null.
     */
    companion object {

        /**
         * Retrieves the featuretype associated with the [key].
         *
         * @param key the value of the featuretype.
         */
        fun getFeatureType(key: String) = values().firstOrNull { it.key == key }
    }
}
