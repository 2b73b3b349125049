/*
 * Name and description of a new activity, both nullable and without defaults.
 */
package uk.co.norralio.cyrilor.activities.model.create

import com.google.gson.annotations.SerializedName

data class ActivityMetadataCreateModel(
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?
)
