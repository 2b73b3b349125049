package uk.co.norralio.cyrilor.app.feature.support.screen.legends.model

import androidx.annotation.StringRes

/** The sheet shown over the map legends screen. */
sealed interface LegendBottomSheet {
    /** A legend's image ([model], its address) under the legend's name. */
    data class LegendPreview(val model: String, @StringRes val titleRes: Int) : LegendBottomSheet
}
