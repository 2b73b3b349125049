package uk.co.norralio.cyrilor.app.feature.routes.feature.providers.model

import com.google.gson.annotations.SerializedName

/**
 * A partner's logo as the server sends it: its id and the addresses of the original and resized image.
 */
data class Logo(
    @SerializedName("id")
    val id: String,

    @SerializedName("urlOriginal")
    val urlOriginal: String?,

    @SerializedName("urlResized")
    val urlResized: String?,
)
