package uk.co.norralio.cyrilor.app.feature.map.screen.legends.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** A country by its [name], with the [legends] of its maps. */
@Parcelize
data class LegendCountry(
    @StringRes val name: Int,
    val legends: List<LegendMap> = emptyList(),
) : Parcelable
