/*
 * Builds a column of sample buttons: an enabled and a disabled primary button, a button container
 * whose content comes from ButtonComponentsLambda10, and a row of four circle buttons covering
 * enabled and disabled at default and small sizes. Every onClick is an empty lambda, so pressing
 * any of them does nothing. ButtonLambda6 places this layout inside OsSurface.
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

// START OF LambdaSingleton-ButtonLambda5
internal val ButtonLambda5 = @Composable {
    // The 8.dp gap between children is fixed here, while the row below takes its padding and
    // spacing from the theme dimensions.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OsPrimaryButton(onClick = ButtonLambda13_1_1_1, text = "Primary button enabled")
        // The same button with enabled = false; it still receives an empty onClick.
        OsPrimaryButton(onClick = ButtonLambda13_1_1_2, text = "Primary button disabled", enabled = false)
        OsButtonContainer(content = { ButtonComponentsLambda10.instance() })
        // The row fills the width and centres the circle buttons vertically, so the small ones
        // line up with the default-size ones.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(OsMaterialTheme.dimensions.padding),
            horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimensions.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OsCircleButton(onClick = ButtonLambda13_1_1_3_1, leadingIcon = { ButtonComponentsLambda11.instance() })
            OsCircleButton(
                onClick = ButtonLambda13_1_1_3_2,
                leadingIcon = { ButtonComponentsLambda12.instance() },
                enabled = false,
            )
            // The small size and icon size come from dimension resources and so follow the current
            // configuration's resource qualifiers.
            OsCircleButton(
                onClick = ButtonLambda13_1_1_3_3,
                leadingIcon = { ButtonComponentsLambda13.instance() },
                size = dimensionResource(R.dimen.button_fab_small_size),
                iconSize = dimensionResource(R.dimen.button_icon_small_size),
            )
            // Small and disabled, the fourth size and state combination.
            OsCircleButton(
                onClick = ButtonLambda13_1_1_3_4,
                leadingIcon = { ButtonComponentsLambda14.instance() },
                enabled = false,
                size = dimensionResource(R.dimen.button_fab_small_size),
                iconSize = dimensionResource(R.dimen.button_icon_small_size),
            )
        }
    }
}
// END OF LambdaSingleton-ButtonLambda5
