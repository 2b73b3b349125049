package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.RouteReviewsSection
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard

/**
 * A route's details: its summary (the route's card: name, distance in the user's unit and the
 * bookmark) and its description; a progress indicator until the route is loaded.
 */
@Composable
fun RouteDetailsScreen(viewModel: RouteDetailsViewModel) {
    val summary by viewModel.summary.collectAsStateWithLifecycle()
    val route by viewModel.route.collectAsStateWithLifecycle()
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    val typography = OsMaterialTheme.getTypography(currentComposer).textTypography
    val details = summary
    if (details == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(spacing.spacing4.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.spacing4.dp),
    ) {
        RouteCard(
            details = details,
            modifier = Modifier.fillMaxWidth(),
            appearance = Appearance.Large,
            onBookmarkedChanged = { _, _ -> viewModel.onBookmarkClicked() },
        )
        route?.metadata?.description?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = typography.body) }
        RouteReviewsSection(route)
        RouteDetailsActions(route, viewModel)
    }
}
