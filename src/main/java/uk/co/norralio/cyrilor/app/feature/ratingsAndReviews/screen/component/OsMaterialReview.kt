/*
 * Lays out one review's fields in a clickable card and leaves every action to the caller. The
 * card, the text and the photos' line each report their own click through a separate callback.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.model.review.Review
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImage

/**
 * One review as a card: its author, stars, date and text (three lines when compact and not
 * expanded), and how many photos it holds; the photos' line opens the first one.
 */
@Composable
fun OsMaterialReview(
    modifier: Modifier,
    onClick: () -> Unit,
    onReviewClicked: (Review) -> Unit,
    onImageClicked: (Image) -> Unit,
    review: Review,
    isExpanded: Boolean,
    isCompact: Boolean,
) {
    Card(modifier = modifier.clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The author's own name wins, and authorName is used when it is null.
            Text(text = review.author.name ?: review.authorName, fontWeight = FontWeight.Bold)
            // The rating is clamped to 0..5, so the two repeats always make five marks: 3 gives
            // ★★★☆☆, 7 gives five filled marks and -1 gives five empty ones.
            Text(text = "★".repeat(review.rating.coerceIn(0, 5)) + "☆".repeat(5 - review.rating.coerceIn(0, 5)))
            // Formatted in the default date style of the device's locale; with no date there is no
            // line.
            review.ratingDate?.let { Text(text = java.text.DateFormat.getDateInstance().format(java.util.Date(it))) }
            if (review.review.isNotEmpty()) {
                // Only a compact card that is not expanded cuts the text to three lines with an
                // ellipsis. A tap on the text goes to onReviewClicked rather than to the card's
                // onClick.
                Text(
                    text = review.review,
                    maxLines = if (isCompact && !isExpanded) 3 else Int.MAX_VALUE,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.clickable { onReviewClicked(review) },
                )
            }
            // With no photos there is no line. The count is passed twice: once to pick the plural
            // form and once as its format argument.
            review.media.firstOrNull()?.let { first ->
                Text(
                    text = pluralStringResource(R.plurals.reviews_photos_quantity, review.media.size, review.media.size),
                    modifier = Modifier.clickable { onImageClicked(first.toImage(MediaSourceType.REVIEW)) },
                )
            }
        }
    }
}
