/*
 * Gson model of one page of a user's media list, with the paging fields from the response.
 */
package uk.co.norralio.cyrilor.app.feature.profile.api.model

import com.google.gson.annotations.SerializedName
import uk.co.norralio.ratings.model.api.v4.rating.MediaResponse

/**
 * Only content, elements and isLast are public; isLast marks the final page.
 */
data class UserMediaResponse(
    @SerializedName("content")
    var content: List<MediaResponse>,

    @SerializedName("totalPages")
    private var pages: Int,

    @SerializedName("totalElements")
    var elements: Int,

    @SerializedName("size")
    private var size: Int,

    @SerializedName("numberOfElements")
    private var numberOfElements: Int,

    @SerializedName("last")
    var isLast: Boolean,
)
