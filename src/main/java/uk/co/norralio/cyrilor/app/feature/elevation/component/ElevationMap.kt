package uk.co.norralio.cyrilor.app.feature.elevation.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.util.Locale
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint

/**
 * The point picked on the elevation profile, marked on the route: the map stand-in draws no markers, so the mark is
 * a label with its coordinates.
 */
@Composable
fun ElevationMap(selectedTrailPoint: SelectedTrailPoint?) {
    val point = selectedTrailPoint?.coordinates ?: return
    Text(String.format(Locale.ROOT, "%.5f, %.5f", point.latitude, point.longitude))
}
