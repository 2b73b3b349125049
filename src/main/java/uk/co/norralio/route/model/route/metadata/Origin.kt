package uk.co.norralio.route.model.route.metadata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import uk.co.norralio.trail.core.model.metadata.Provider

/**
 * Where a route comes from: its creator (a GPX file's creator attribute), publisher and application.
 */
@Parcelize
data class Origin(
    @SerializedName("createdBy") val createdBy: String?,
    @SerializedName("provider") val provider: Provider?,
    @SerializedName("sourceApplication") val sourceApplication: SourceApplication?,
    @SerializedName("owned") val owned: Boolean?,
) : Parcelable
