/*
 * Wraps the Material 3 Card so the rest of the app gets clickable cards in the theme's colours.
 * Colours default to OsMaterialCardDefaults read through the current composer. Elevation and shape
 * keep the Material defaults, and there is no border unless one is passed.
 */
package uk.co.norralio.material.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import uk.co.norralio.material.compose.defaults.OsMaterialCardDefaults

/** A clickable card in the theme's content colours (OsMaterialCardDefaults), with an optional border. */
@Composable
fun OsMaterialCard(
    modifier: Modifier = Modifier,
    colors: CardColors = OsMaterialCardDefaults.cardColors(currentComposer),
    elevation: CardElevation = CardDefaults.cardElevation(),
    shape: Shape = CardDefaults.shape,
    border: BorderStroke? = null,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Every argument passes straight through to Card. Its onClick makes the whole surface
    // clickable, and content is laid out in the card's ColumnScope.
    Card(onClick = onClick, modifier = modifier, shape = shape, colors = colors, elevation = elevation, border = border, content = content)
}
