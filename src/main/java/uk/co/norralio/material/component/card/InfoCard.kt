/*
 * Shows a notice inside a clickable OsMaterialCard. The card is a centred column holding an
 * optional image, a title, a description and an optional text button, all resolved from resource
 * ids in the theme's typography.
 */
package uk.co.norralio.material.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * A notice in a card: an optional icon over a title and a description, and an optional action
 * ([actionRes]) that runs [onAction]; [onIconClick] is not used by the card's layout.
 */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    titleRes: Int,
    descriptionRes: Int,
    iconRes: Int? = null,
    actionRes: Int? = null,
    onAction: () -> Unit = {},
    onIconClick: () -> Unit = {},
) {
    // Title and body styles come from the theme's text typography.
    val typography = OsMaterialTheme.getTypography(currentComposer).textTypography
    // The whole card is clickable and runs onAction, so a tap on the card and a tap on the button
    // have the same effect.
    OsMaterialCard(modifier = modifier, onClick = onAction) {
        // The inner padding is a fixed 16.dp, regardless of the theme.
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            // The image is drawn only when iconRes is non-null, and it has no content description.
            iconRes?.let { Image(painterResource(it), contentDescription = null) }
            // TextAlign.Center centres the lines within the text's own width. horizontalAlignment
            // places the text block in the column.
            Text(stringResource(titleRes), style = typography.title, textAlign = TextAlign.Center)
            Text(stringResource(descriptionRes), style = typography.body, textAlign = TextAlign.Center)
            // The button appears only when actionRes is non-null. With no button, onAction can
            // still be reached through the card tap.
            actionRes?.let { OsTextButton(text = stringResource(it), onClick = onAction) }
        }
    }
}
