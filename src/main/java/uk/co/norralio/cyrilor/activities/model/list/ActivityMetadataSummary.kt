/*
 * Metadata of a listed activity; creator and last modifier are declared non-null, while name and
 * description are nullable.
 */
package uk.co.norralio.cyrilor.activities.model.list

import com.google.gson.annotations.SerializedName

data class ActivityMetadataSummary(
    @SerializedName("createdBy")
    val createdBy: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("lastModifiedBy")
    val lastModifiedBy: String,
    @SerializedName("name")
    val name: String?
)
