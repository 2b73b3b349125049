package uk.co.norralio.cyrilor.app.feature.livedata.api.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.model.map.Bounds

/** A search for the reports within [bounds]. */
data class SearchReportsRequest(
    @SerializedName("boundingBox") val bounds: Bounds,
    @SerializedName("pageParameters") val pageRequest: PageRequest,
)

/** How many reports a search gives at most, and the lowest priority it gives. */
data class PageRequest(
    @SerializedName("size") val limit: Int,
    @SerializedName("minimumPriority") val minimumPriority: Int,
)
