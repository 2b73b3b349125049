/*
 * Lays out a sample set of buttons stacked vertically, eight dp apart and aligned to the start.
 * The column shows secondary buttons in their enabled and disabled states, then an
 * OsButtonSection, then a full-width padded row of four OsCircleButtons. The circle buttons cover
 * two sizes, default and small, each enabled and disabled. Their icon content comes from the
 * single instances of ButtonComponentsLambda10 through ButtonComponentsLambda14. Every onClick is
 * an empty lambda, so tapping any button changes nothing.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

internal class ButtonComponentsLambda15 {
    @Composable()
    operator fun invoke() {
      // The fixed eight dp spacing applies between the column's direct children, while the row
      // below takes its padding and item spacing from OsMaterialTheme.spacing.
      Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start, content =  {
        OsSecondaryButton(
          text = "Secondary button enabled",
          onClick =  {}
        )
        OsSecondaryButton(
          enabled = false,
          text = "Secondary button disabled",
          onClick =  {}
        )
        OsButtonSection(
          content =  { ButtonComponentsLambda10.instance() }
        )
        Row(
          modifier = Modifier.fillMaxWidth().padding(OsMaterialTheme.spacing.sectionPadding),
          horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacing.itemSpacing),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // This default-sized circle button leaves size and iconSize unset, so OsCircleButton
          // falls back to its own defaults.
          OsCircleButton(
            onClick =  {},
            content =  { ButtonComponentsLambda11.instance() }
          )
          OsCircleButton(
            enabled = false,
            onClick =  {},
            content =  { ButtonComponentsLambda12.instance() }
          )
          // The small size and small icon size both come from dimension resources, so they follow
          // the resource values for the current configuration.
          OsCircleButton(
            size = dimensionResource(uk.co.norralio.cyrilor.R.dimen.button_fab_small_size),
            iconSize = dimensionResource(uk.co.norralio.cyrilor.R.dimen.button_icon_small_size),
            onClick =  {},
            content =  { ButtonComponentsLambda13.instance() }
          )
          // This button pairs the small size with enabled set to false.
          OsCircleButton(
            enabled = false,
            size = dimensionResource(uk.co.norralio.cyrilor.R.dimen.button_fab_small_size),
            iconSize = dimensionResource(uk.co.norralio.cyrilor.R.dimen.button_icon_small_size),
            onClick =  {},
            content =  { ButtonComponentsLambda14.instance() }
          )
        }
      })
    }
  companion object {
    /**
     * The shared instance is the one ButtonComponentsLambda16 places inside its OsSurface.
     */
    val instance = ButtonComponentsLambda15()
  }
}
