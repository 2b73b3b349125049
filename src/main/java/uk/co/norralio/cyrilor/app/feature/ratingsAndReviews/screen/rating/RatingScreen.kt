/*
 * Draws a star row and passes the chosen count upward as a Float. Neither function keeps state, so
 * which stars are filled depends only on the rating passed in.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R

/** The first step of a review: how many stars (1 to 5) the route gets. */
@Composable
fun RatingScreen(onRatingSelected: (Float) -> Unit) {
    Surface {
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(R.string.reviews_rate_route_title))
            // No star starts filled, and a tap does not fill any; the choice goes straight to
            // onRatingSelected.
            RatingStars(rating = 0, onRatingSelected = onRatingSelected)
        }
    }
}

/** Five stars, the first [rating] filled; each one chooses its count. */
@Composable
fun RatingStars(rating: Int, onRatingSelected: (Float) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (stars in 1..5) {
            // Each button is described by its own count for screen readers, since the star glyph
            // alone says nothing.
            val description = pluralStringResource(R.plurals.reviews_stars_quantity, stars, stars)
            TextButton(modifier = Modifier.semantics { contentDescription = description }, onClick = { onRatingSelected(stars.toFloat()) }) {
                // Stars up to rating are filled, so rating 2 gives ★★☆☆☆. Tapping the fourth star
                // sends 4.0.
                Text(text = if (stars <= rating) "★" else "☆")
            }
        }
    }
}
