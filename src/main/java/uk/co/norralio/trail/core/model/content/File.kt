package uk.co.norralio.trail.core.model.content

import com.google.gson.annotations.SerializedName

/**
 * A stored photo or file in the sizes the server keeps: small and medium when made, large always.
 */
data class File(
    @SerializedName("small") val small: Source? = null,
    @SerializedName("medium") val medium: Source? = null,
    @SerializedName("large") val large: Source,
) {
    data class Source(
        @SerializedName("url") val url: String,
        @SerializedName("size") val size: Long? = null,
    )
}
