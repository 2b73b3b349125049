package uk.co.norralio.cyrilor.app.feature.map.screen.legends.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** One map legend: its [name] and the address of the legend's image. */
@Parcelize
data class LegendMap(
    @StringRes val name: Int,
    val url: String,
) : Parcelable
