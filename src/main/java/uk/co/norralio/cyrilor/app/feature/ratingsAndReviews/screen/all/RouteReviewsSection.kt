package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination

/**
 * Route details' reviews section: opens all reviews of the route (SingleRouteDestination.Reviews)
 * or the add-review dialog. Only a route the server holds has reviews, so the section shows for it alone.
 */
@Composable
fun RouteReviewsSection(route: Route?) {
    val serverId = route?.serverId ?: return
    val navigator by rememberNavigator()
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.route_details_reviews_section_title), fontWeight = FontWeight.Bold)
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { navigator.navigate(SingleRouteDestination.AddReview(route.localId ?: -1L, serverId)) }) {
            Text(text = stringResource(R.string.route_details_write_a_review))
        }
        TextButton(onClick = { navigator.navigate(SingleRouteDestination.Reviews(route.localId ?: -1L, serverId)) }) {
            Text(text = stringResource(R.string.route_details_see_all_button))
        }
    }
}
