/*
 * Shows a summary of rating statistics: a left column with the average to one decimal, the same
 * average as rounded stars and a pluralised count of ratings, and beside it five bars from 5 stars
 * down to 1. Each bar's fill is that star value's count divided by the total number of ratings,
 * with a missing count read as 0. RatingBar draws one labelled bar and stars builds the
 * five-character star line.
 */
package uk.co.norralio.material.component.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.co.norralio.model.review.RatingStatistics
import uk.co.norralio.ui.R

/**
 * A route's ratings at a glance: the average with its stars and how many ratings there are, beside
 * one bar a star value (5 to 1) filled by that value's share of the ratings.
 */
@Composable
fun OsMaterialRatingSection(modifier: Modifier = Modifier, statistics: RatingStatistics) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Formats with the default locale, so 4.26 shows as "4.3" (or "4,3" where the locale
            // uses a decimal comma).
            Text(text = "%.1f".format(statistics.averageRating), fontSize = 32.sp, fontWeight = FontWeight.Bold)
            Text(text = stars(statistics.averageRating))
            // The count is passed twice: first to choose the plural form, then as the format
            // argument that fills the number into it.
            Text(
                text = pluralStringResource(R.plurals.routes_rating_reviews_quantity, statistics.numberOfRating, statistics.numberOfRating),
            )
        }
        // weight(1f) gives the bars all the width the average column leaves over.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            (5 downTo 1).forEach { stars ->
                val count = statistics.ratingCounts[stars] ?: 0
                // The denominator is numberOfRating; the zero check gives empty bars instead of
                // NaN when there are no ratings. For example, 3 five-star ratings out of 12 give
                // 0.25.
                RatingBar(stars, if (statistics.numberOfRating > 0) count.toFloat() / statistics.numberOfRating else 0f)
            }
        }
    }
}

@Composable
private fun RatingBar(stars: Int, fraction: Float) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A fixed label width makes every bar start at the same x, whatever the digit's width.
        Text(modifier = Modifier.width(24.dp), text = "$stars")
        LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
    }
}

/** The average rounded to whole stars, filled then empty, out of five. */
private fun stars(average: Float): String {
    // Math.round rounds half up, so 3.5 gives 4 and "★★★★☆". The coercion keeps both repeat counts
    // from going negative, since repeat throws on a negative count.
    val filled = Math.round(average).coerceIn(0, 5)
    return "★".repeat(filled) + "☆".repeat(5 - filled)
}
