/*
 * Previews the progress popup on its own and the progress indicator drawn over a coloured
 * full-width background.
 */
package uk.co.norralio.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.R

@Preview
@Composable
private fun progressSpinnerPreview() =
    OsProgressPopup()

/**
 * The Column has no children, so its height comes only from the constraints progressIndicator lays
 * it out under.
 */
private val progressBackgroundPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.OsRomantic), shape = RectangleShape),
    ) { // draw nothing
    }
}

@Preview
@Composable
private fun progressIndicatorPreview() =
    progressIndicator(
        loading = true,
        background = progressBackgroundPreview,
    )
