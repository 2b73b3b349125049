/*
 * Gson-mapped reply listing nearby providers under a collection title and subtitle.
 */
package uk.co.norralio.route.api.v1.route.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.trail.core.model.metadata.Provider

/**
 * The JSON key collectionSubTitle maps to collectionSubtitle, so renaming the property leaves
 * parsing unchanged.
 */
data class NearbyProvidersResponse(
    @SerializedName("collectionTitle")
    val collectionTitle: String,
    @SerializedName("collectionSubTitle")
    val collectionSubtitle: String,
    @SerializedName("providers")
    val providers: List<Provider>
)
