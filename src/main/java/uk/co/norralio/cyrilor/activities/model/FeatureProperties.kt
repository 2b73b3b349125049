/*
 * Feature properties mapped by Gson: a kind that is always set, plus a name and description that
 * may be null.
 */
package uk.co.norralio.cyrilor.activities.model

import com.google.gson.annotations.SerializedName

data class FeatureProperties(
    @SerializedName("kind") val kind: FeatureKind,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
)
