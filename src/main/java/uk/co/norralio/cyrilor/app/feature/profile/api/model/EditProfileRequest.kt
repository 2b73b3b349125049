/*
 * Gson request body carrying a new first and last name for the profile.
 */
package uk.co.norralio.cyrilor.app.feature.profile.api.model

import com.google.gson.annotations.SerializedName

data class EditProfileRequest(
    @SerializedName("firstName")
    private val firstName: String,

    @SerializedName("lastName")
    private val lastName: String,

)
