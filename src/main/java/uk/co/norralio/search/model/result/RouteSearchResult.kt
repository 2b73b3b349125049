package uk.co.norralio.search.model.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.search.provider.ProviderType

/**
 * Parcelable route search result, referenced by its serverID with a distance and an optional
 * activity type.
 */
@Parcelize
data class RouteSearchResult(
    override val name: String,
    override val provider: ProviderType,
    val serverID: String,
    val distance: Double,
    val activity: ActivityType? = null
) : Parcelable, SearchResult
