/*
 * Holds the filters of a route search as one immutable value that Gson reads from or writes to
 * JSON, each property under the key in its SerializedName annotation. Every filter is nullable and
 * defaults to null, so a caller sets only the criteria it needs; only pageParameters must be
 * given. Some keys differ from the property names: bounds travels as boundingBox, center as centre
 * and premium as premiumOnly.
 */
package uk.co.norralio.route.model.api.v1.search

import com.google.gson.annotations.SerializedName
import uk.co.norralio.route.model.route.characteristics.FitnessRating
import uk.co.norralio.route.model.route.characteristics.Recommendation
import uk.co.norralio.trail.core.model.characteristics.Difficulty
import uk.co.norralio.trail.core.model.characteristics.Visibility
import uk.co.norralio.trail.core.model.map.Bounds
import uk.co.norralio.trail.core.model.map.Coordinates

/**
 * No ranges are checked here, so a minDistance above maxDistance is kept as given. With Gson's
 * default settings, null properties are left out of the written JSON.
 */
data class SearchRequest(
    @SerializedName("activityQueries")
    val activityQueries: List<ActivityQuery>? = null,
    @SerializedName("boundingBox")
    val bounds: Bounds? = null,
    @SerializedName("centre")
    val center: Coordinates? = null,
    @SerializedName("nearPoint")
    val nearPoint: Coordinates? = null,
    @SerializedName("difficulties")
    val difficulties: List<Difficulty>? = null,
    @SerializedName("recommended")
    val recommended: List<Recommendation>? = null,
    @SerializedName("visibilities")
    val visibilities: List<Visibility>? = null,
    @SerializedName("radius")
    val radius: Double? = null,
    @SerializedName("fitness")
    val fitness: FitnessRating? = null,
    @SerializedName("looped")
    val looped: Boolean? = null,
    @SerializedName("organisationIds")
    val organisationIds: List<String>? = null,
    @SerializedName("minDifficulty")
    val minDifficulty: Difficulty? = null,
    @SerializedName("maxDifficulty")
    val maxDifficulty: Difficulty? = null,
    @SerializedName("minDistance")
    val minDistance: Double? = null,
    @SerializedName("maxDistance")
    val maxDistance: Double? = null,
    @SerializedName("minDuration")
    val minDuration: Long? = null,
    @SerializedName("maxDuration")
    val maxDuration: Long? = null,
    @SerializedName("minRating")
    val minRating: Double? = null,
    @SerializedName("owned")
    val owned: Boolean? = null,
    @SerializedName("premiumOnly")
    val premium: Boolean? = null,
    @SerializedName("saved")
    val saved: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pageParameters")
    val pageParameters: PageParameters
)
