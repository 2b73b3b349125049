/*
 * Shows the auto-record preference title as a single text label inside a row, styled with the
 * theme's label typography.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

@Composable
fun AutoRecordLabel() {

    // Content starts at the leading edge, and the text is centred vertically within the row.
    Row(

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(

            text = stringResource(R.string.preference_auto_record),
            style = OsMaterialTheme.getTypography(currentComposer).textTypography.label
        )
    }
}
