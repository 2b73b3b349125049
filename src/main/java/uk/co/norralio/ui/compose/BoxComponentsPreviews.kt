/*
 * Renders two 100 dp RoundedBox previews stacked in a top-start Column, one filled with a colour
 * resource and one transparent with a coloured border, so the two styles can be compared in the
 * IDE.
 */
package uk.co.norralio.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R

@Preview
@Composable
private fun boxComponentsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RoundedBox(
            modifier = Modifier.size(100.dp),
            backgroundColor = colorResource(id = R.color.OsBlueMagenta),
            content = emptyBoxContent,
        )

        // The transparent background leaves only the border visible, while the first box omits
        // borderColor and so shows the default RoundedBox declares for it.
        RoundedBox(
            modifier = Modifier.size(100.dp),
            backgroundColor = Color.Transparent,
            borderColor = colorResource(id = R.color.OsRomantic),
            content = emptyBoxSecondaryContent,
        )
    }
}

private val emptyBoxContent: @Composable () -> Unit = {}
private val emptyBoxSecondaryContent: @Composable () -> Unit = {}
