/*
 * Lays out a fixed set of button samples in a Column spaced 8 dp apart: two OsButton calls, an
 * OsBottomButtonSection, and a Row of two OsCircleButton calls. Every onClick is an empty lambda,
 * so nothing responds to taps. ButtonLambda24 wraps this lambda in OsSurface.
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
import uk.co.norralio.cyrilor.R

internal val ButtonLambda22: @Composable (() -> Unit) = {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OsButton(
            contentDescription = "Destructive button enabled",
            onClick = {}
        )
        // This is the same call as the one above, except that enabled = false gives the disabled
        // counterpart.
        OsButton(
            contentDescription = "Destructive button disabled",
            onClick = {},
            enabled = false
        )
        // The slot runs ButtonComponentsLambda19.instance by calling invoke() with that instance
        // as the with receiver.
        OsBottomButtonSection(
            button = { with(ButtonComponentsLambda19.instance) { invoke() } }
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(OsMaterialTheme.dimensions.padding),
            horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimensions.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OsCircleButton(
                icon = { ButtonComponentsLambda20.instance() },
                onClick = {}
            )
            // Overrides buttonSize and iconSize with dimension resources read during composition,
            // while the first circle button keeps its defaults.
            OsCircleButton(
                buttonSize = dimensionResource(id = R.dimen.button_fab_small_size),
                iconSize = dimensionResource(id = R.dimen.button_icon_small_size),
                icon = { ButtonComponentsLambda21.instance() },
                onClick = {}
            )
        }
    }
}
