package uk.co.norralio.trail.core.model.metadata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The organisation that publishes a trail.
 */
@Parcelize
data class Provider(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("legacyPremiumProvider") val legacyPremiumProvider: Boolean? = null,
    @SerializedName("osMapsLegacyId") val osMapsLegacyId: String? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null,
) : Parcelable
