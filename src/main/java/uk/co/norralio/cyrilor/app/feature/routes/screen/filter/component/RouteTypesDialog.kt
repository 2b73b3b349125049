/*
 * Shows a stateless dialog that explains two route types and closes on request. RouteTypesDialog
 * lays out a centred heading, two RouteTypeItem rows separated by a spacer, and a full-width
 * button. The caller's onDismiss goes both to the container and to the button. The preview renders
 * it inside the app theme with a no-op callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.SpaceV
import uk.co.norralio.material.compose.button.Button
import uk.co.norralio.material.compose.dialog.DialogContainer
import uk.co.norralio.material.theme.CyriLorTheme
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.utils.fontSizeResource
import uk.co.norralio.cyrilor.R

@Composable
fun RouteTypesDialog(
    onDismiss: () -> Unit,
) {
    // Nothing here stores whether the dialog is open, so the caller must stop composing it when
    // onDismiss runs.
    DialogContainer(
        onDismiss = onDismiss,
    ) {
        // Alignment.Start applies to every child; only the heading overrides it with its own align
        // to sit centred.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = OsMaterialTheme.spacing.spacing100,
                    vertical = OsMaterialTheme.spacing.spacing150,
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The bottom padding of spacing150 separates the heading from the first item.
            Text(
                text = stringResource(id = R.string.route_types_dialog_title),
                style = OsMaterialTheme.typography.headingS,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = OsMaterialTheme.spacing.spacing150),
            )

            RouteTypeItem(
                painter = painterResource(id = R.drawable.ic_tick),
                itemTitle = stringResource(
                    id = R.string.route_types_dialog_recommended_title
                ),
                itemDescription = stringResource(
                    id = R.string.route_types_dialog_recommended_description
                ),
            )

            // The size argument is 0.dp, so the separation between the two items comes from the
            // spacing100 padding above and below it.
            SpaceV(
                0.dp,
                modifier = Modifier
                    .padding(vertical = OsMaterialTheme.spacing.spacing100),
            )

            RouteTypeItem(
                painter = painterResource(id = R.drawable.ic_users),
                itemTitle = stringResource(
                    id = R.string.route_types_dialog_community_title
                ),
                itemDescription = stringResource(
                    id = R.string.route_types_dialog_community_description
                ),
            )

            // A tap on this button goes to the same onDismiss as the container, so both exits
            // behave the same.
            Button(
                onClick = onDismiss,
                text = stringResource(id = R.string.route_types_dialog_got_it),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = OsMaterialTheme.spacing.spacing150)
            )
        }
    }
}

/**
 * Lays out one explanatory row; the painter and texts come from the caller, so both entries share
 * this layout.
 */
@Composable
fun RouteTypeItem(
    painter: Painter,
    itemTitle: String,
    itemDescription: String,
) {
    // spacedBy puts spacing050 between the icon badge and the text column, and CenterVertically
    // keeps the badge centred against a description that may span several lines.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacing.spacing050)
    ) {
        // background comes before padding in the modifier chain, so the circle also covers the
        // padding: the badge measures the 16-size icon plus spacing050 on each side.
        Box(
            modifier = Modifier
                .background(
                    shape = CircleShape,
                    color = OsMaterialTheme.colors.brandPrimary.colorHcmTransparent500
                )
                .padding(OsMaterialTheme.spacing.spacing050),
        ) {
            // A null contentDescription makes screen readers skip the icon, so the title text
            // carries the meaning.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.os_material_icon_size_16)),
                tint = OsMaterialTheme.colors.brandPrimary.colorHcmBackground100
            )
        }

        Column {
            Text(
                text = itemTitle,
                style = OsMaterialTheme.typography.textM,
                fontWeight = FontWeight.Bold,
            )
            // The explicit fontSize and fontWeight take precedence over the values in the
            // condensed style.
            Text(
                text = itemDescription,
                style = OsMaterialTheme.typography.textMCondensed,
                fontSize = fontSizeResource(R.dimen.font_size_20),
                fontWeight = FontWeight.Medium,
                color = OsMaterialTheme.colors.neutral.colorHcmOnSurface700,
            )
        }
    }
}

/**
 * showBackground is false, so the preview shows only what the dialog draws, and its empty
 * onDismiss does nothing on tap.
 */
@Preview(showBackground = false)
@Composable
internal fun RouteTypesDialogPreview() {
    CyriLorTheme {
        RouteTypesDialog(
            onDismiss = {}
        )
    }
}
