/*
 * Names the GeoJSON geometry types; each key equals its Gson serialized name and is what string
 * lookup matches against.
 */
package uk.co.norralio.route.model.geojson.geometry

import com.google.gson.annotations.SerializedName

enum class GeometryType(val key: String) {
    @SerializedName("Position")
    POSITION("Position"),
    @SerializedName("Point")
    POINT("Point"),
    @SerializedName("MultiPoint")
    MULTI_POINT("MultiPoint"),
    @SerializedName("LineString")
    LINE_STRING("LineString"),
    @SerializedName("MultiLineString")
    MULTI_LINE_STRING("MultiLineString"),
    @SerializedName("Polygon")
    POLYGON("Polygon"),
    @SerializedName("MultiPolygon")
    MULTI_POLYGON("MultiPolygon");

    fun isPoint() = this == POINT
    /**
     * In GeoJSON both hold a flat array of positions, so one check covers them.
     */
    fun isMultiPointOrLineString() = this == MULTI_POINT || this == LINE_STRING
    fun isMultiLineString() = this == MULTI_LINE_STRING

    companion object {
        /**
         * Exact, case-sensitive key match; unknown names such as "point" return null instead of
         * throwing.
         */
        fun getGeometryType(key: String): GeometryType? {
            return GeometryType.values().firstOrNull { it.key == key }
        }
    }
}
