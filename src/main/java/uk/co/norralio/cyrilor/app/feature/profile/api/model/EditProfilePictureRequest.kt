/*
 * Gson request body that sets the profile picture by media ID.
 */
package uk.co.norralio.cyrilor.app.feature.profile.api.model

import com.google.gson.annotations.SerializedName

data class EditProfilePictureRequest(
    @SerializedName("mediaId")
    private val mediaId: String,
)
