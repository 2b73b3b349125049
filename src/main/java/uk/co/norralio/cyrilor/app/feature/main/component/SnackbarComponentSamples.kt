/*
 * Renders five ExampleSnackbar samples stacked in a column, one above another, so the variants of
 * SnackbarComponent can be compared. Every dismiss callback is empty.
 */
package uk.co.norralio.cyrilor.app.feature.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.norralio.material.theme.OsMaterialTheme

@Composable
internal fun SnackbarComponentSamples() {
    // Spacing comes from the theme's itemSpacing, and each snackbar aligns to the start edge.
    Column(
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.dimensions.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each call fills the width and passes an empty onDismiss, so dismissing a sample triggers
        // no action here.
        SnackbarComponent(
            alert = ExampleSnackbar.Title.sample,
            modifier = Modifier.fillMaxWidth(),
            onDismiss = {},
        )
        SnackbarComponent(
            alert = ExampleSnackbar.Description.sample,
            modifier = Modifier.fillMaxWidth(),
            onDismiss = {},
        )
        SnackbarComponent(
            alert = ExampleSnackbar.Icon.sample,
            modifier = Modifier.fillMaxWidth(),
            onDismiss = {},
        )
        SnackbarComponent(
            alert = ExampleSnackbar.Action.sample,
            modifier = Modifier.fillMaxWidth(),
            onDismiss = {},
        )
        // Full comes after the single-feature samples Title, Description, Icon and Action.
        SnackbarComponent(
            alert = ExampleSnackbar.Full.sample,
            modifier = Modifier.fillMaxWidth(),
            onDismiss = {},
        )
    }
}
