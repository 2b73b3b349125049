/*
 * RouteCard draws a title line and a distance-and-time line from RouteListItemDetails, with a
 * bookmark button that hands the flipped saved state to the caller. Its default shape and border
 * come from the theme through RouteCardDefaults while composing. The card keeps no state of its
 * own, so the bookmark icon changes only when the caller passes new details.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

/** How a route card shows its route: a preview in a list, or large. */
enum class Appearance { Preview, Large }

/** Which picture a route card puts first. */
enum class MediaMode { PhotoFirst }

object RouteCardDefaults {
    object Shapes {
        @Composable
        fun shape(): Shape = OsMaterialTheme.getShapes(currentComposer).medium
    }

    object Borders {
        @Composable
        fun stroke(): BorderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    }
}

/**
 * A route of a route list: its name, then its length and time (already in the user's unit), and
 * the bookmark, which reports the route and its new bookmarked state.
 */
@Composable
fun RouteCard(
    details: RouteListItemDetails,
    modifier: Modifier = Modifier,
    shape: Shape = RouteCardDefaults.Shapes.shape(),
    border: BorderStroke? = RouteCardDefaults.Borders.stroke(),
    mediaMode: MediaMode = MediaMode.PhotoFirst,
    appearance: Appearance = Appearance.Preview,
    onBookmarkedChanged: (RouteListItemDetails, Boolean) -> Unit = { _, _ -> },
) {
    // Spacing and typography come from the app theme, read through the current composer.
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    val typography = OsMaterialTheme.getTypography(currentComposer).textTypography
    Card(modifier = modifier, shape = shape, border = border, colors = CardDefaults.outlinedCardColors()) {
        Row(modifier = Modifier.padding(spacing.spacing4.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width the bookmark button leaves, so a long
            // title is cut with an ellipsis instead of pushing the button out.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(spacing.spacing1.dp)) {
                // A null title shows as empty text; Large allows up to three lines, Preview one.
                Text(
                    text = details.title.orEmpty(),
                    style = typography.title,
                    maxLines = if (appearance == Appearance.Large) 3 else 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Empty parts are dropped before joining: distance "5 km" with time "" gives "5
                // km", both set gives "5 km · 1 h", and both empty gives an empty line.
                Text(text = listOf(details.distance, details.time).filter { it.isNotEmpty() }.joinToString(" · "), style = typography.body)
            }
            // Reports the opposite of details.isSaved and changes nothing itself; the icon and its
            // description follow isSaved, so they update only when new details arrive.
            IconButton(onClick = { onBookmarkedChanged(details, !details.isSaved) }) {
                Icon(
                    if (details.isSaved) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                    contentDescription = stringResource(if (details.isSaved) R.string.saved_tab_bookmarked else R.string.route_bookmark),
                )
            }
        }
    }
}
