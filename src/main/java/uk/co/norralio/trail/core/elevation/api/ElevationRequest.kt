package uk.co.norralio.trail.core.elevation.api

import com.google.gson.annotations.SerializedName

/**
 * The points, as [longitude, latitude] pairs, whose elevation profile is asked of the elevation API.
 */
data class ElevationRequest(@SerializedName("coordinates") val coordinates: List<List<Double>>)
