package uk.co.norralio.thumbnail.models

import com.google.gson.annotations.SerializedName

/**
 * A thumbnail as the Thumbnail API describes it: the URL of the image, or the image itself
 * (Base64 PNG).
 */
data class ThumbnailApiData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("image") val image: String? = null
)
