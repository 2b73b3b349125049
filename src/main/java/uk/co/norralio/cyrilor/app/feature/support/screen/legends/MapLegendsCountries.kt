/*
 * Shows CountriesList with a fixed list of two LegendCountry entries, each built only from a
 * string resource.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendCountry
import uk.co.norralio.cyrilor.R

@Composable
fun MapLegendsCountries() {
    // The modifier and padding here are bare defaults.
    CountriesList(
        modifier = Modifier,
        contentPadding = PaddingValues(),
        countries =
            listOf(
                LegendCountry(R.string.map_legends_great_britain),
                LegendCountry(R.string.map_legends_usa),
            ),
        onCountryClick = { },
    )
}
