package uk.co.norralio.cyrilor.app.feature.support.screen.legends.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendCountry
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendMap

/** What the map legends screen shows under its [title]: the countries, or the legends of one of them. */
sealed interface ViewState {
    @get:StringRes
    val title: Int

    data class Countries(val countries: List<LegendCountry>) : ViewState {
        override val title: Int get() = R.string.support_map_legends
    }

    data class Legends(val legends: List<LegendMap>, @StringRes override val title: Int) : ViewState
}
