/*
 * Lays out a route's details screen from RouteDetailsViewModel's flows. Until the summary is set,
 * a centred progress indicator is shown, and it turns into an error icon once the view state is an
 * Error. The view model sets the summary only from a loaded route, so a failed load keeps this
 * box. Once the summary is set, a scrolling column shows the card, the first photo, the elevation
 * chart, the description, the reviews and RouteDetailsActions. RouteElevation derives the descent
 * from the chart entries and formats heights and distances in the model's unit.
 */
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
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationChartModel
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.material.compose.chart.OsMaterialChart
import uk.co.norralio.material.compose.chart.OsMaterialChartDefaults
import uk.co.norralio.material.compose.chart.model.Line
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData
import uk.co.norralio.material.compose.chart.model.Style
import uk.co.norralio.model.unit.Unit as DistanceUnit
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState
import java.util.Locale
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app.RouteExportViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.ImageGalleryThumbnail
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo.PhotoDestination
import uk.co.norralio.model.image.GalleryItem

/**
 * A route's details: its summary (the route's card: name, distance in the user's unit and the
 * bookmark; the ascent and descent of its elevation profile), its photos, its description, its elevation
 * chart, reviews, options and actions; a progress indicator until the route is loaded, an error icon when it can't be.
 */
@Composable
fun RouteDetailsScreen(viewModel: RouteDetailsViewModel, routeExportViewModel: RouteExportViewModel = hiltViewModel()) {
    val summary by viewModel.summary.collectAsStateWithLifecycle()
    val route by viewModel.route.collectAsStateWithLifecycle()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    val typography = OsMaterialTheme.getTypography(currentComposer).textTypography
    val navigator by rememberNavigator()
    // Copied into a local value so the null check below can smart-cast it; a delegated property
    // can't be smart-cast.
    val details = summary
    if (details == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A route that can't be loaded shows the first commit's error icon; until then, progress.
            if (viewState is ViewState.Error) {
                Icon(painterResource(R.drawable.ic_alert_circle), stringResource(R.string.general_error_description))
            } else {
                CircularProgressIndicator()
            }
        }
        // Returning here leaves the column and its actions undrawn, so no option is offered before
        // the route's summary exists.
        return
    }
    // Scrolls as one column; the theme's spacing4 sets both its padding and the gap between
    // sections.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(spacing.spacing4.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.spacing4.dp),
    ) {
        // The card's bookmark callback arguments are ignored: onBookmarkClicked flips the bookmark
        // from the view model's current route.
        RouteCard(
            details = details,
            modifier = Modifier.fillMaxWidth(),
            appearance = Appearance.Large,
            onBookmarkedChanged = { _, _ -> viewModel.onBookmarkClicked() },
        )
        // The route's photos (its own and its reviews'): the first, with their number; a click opens them (Route photos).
        (viewState.images.firstOrNull() as? GalleryItem.ImageItem)?.let { first ->
            ImageGalleryThumbnail(first.data, viewState.images.size) { route?.localId?.let { navigator.navigate(PhotoDestination.Photos(it)) } }
        }
        (viewState.elevation as? ElevationState.Loaded)?.let { RouteElevation(it.elevationChartModel) }
        // A blank or missing description shows nothing.
        route?.metadata?.description?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = typography.body) }
        RouteReviewsSection(route)
        // Passes on this screen's RouteExportViewModel rather than letting the actions get their
        // own.
        RouteDetailsActions(route, viewModel, routeExportViewModel)
    }
}

/** The route's ascent and descent (in the unit its chart model is read in) over its elevation chart: height over distance. */
@Composable
private fun RouteElevation(model: ElevationChartModel) {
    val typography = OsMaterialTheme.getTypography(currentComposer).textTypography
    // Descent sums each fall between consecutive entries, and a rise counts as zero. Heights 100,
    // 120, 90 and 95 give 0 + 30 + 0 = 30, while the model's totalAscent for them is 20 + 5 = 25.
    // The sum is remembered per model, so it is computed once per profile.
    val descent = remember(model) { model.entries.zipWithNext { from, to -> (from.y - to.y).coerceAtLeast(0.0) }.sum() }
    // Formats a height given in metres in the model's unit, with "ft" for IMPERIAL and "m"
    // otherwise, rounded to a whole number. Locale.ROOT keeps the digits and the decimal separator
    // independent of the device's locale.
    val height = { meters: Double ->
        String.format(Locale.ROOT, "%.0f %s", DistanceUtil.meterAscentToUnit(meters, model.preferredUnit), if (model.preferredUnit == DistanceUnit.IMPERIAL) "ft" else "m")
    }
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text = stringResource(R.string.route_details_ascent, height(model.totalAscent)), style = typography.body)
        Text(text = stringResource(R.string.route_details_descent, height(descent)), style = typography.body)
    }
    val color = MaterialTheme.colorScheme.primary
    // One solid 2dp line in the theme's primary colour, rebuilt only when the model or the colour
    // changes.
    val data = remember(model, color) { OsMaterialChartData(lines = listOf(model.entries to Line(Style.Solid(color), 2.dp))) }
    // The x axis labels distance in the model's unit with one decimal, and the y axis labels
    // height with none; selecting an entry does nothing.
    OsMaterialChart(
        data = data,
        modifier = Modifier.fillMaxWidth().height(120.dp),
        yAxisConfiguration = OsMaterialChartDefaults.Axis(),
        xAxisConfiguration = OsMaterialChartDefaults.Axis(),
        xAxisLabelFormatter = { String.format(Locale.ROOT, "%.1f", DistanceUtil.metersToUnit(it, model.preferredUnit)) },
        yAxisLabelFormatter = { String.format(Locale.ROOT, "%.0f", DistanceUtil.meterAscentToUnit(it, model.preferredUnit)) },
        onEntrySelected = {},
    )
}
