package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.AttributionBar

/** The tracking screen's attribution bar (none in picture-in-picture); a click goes to [onAttributionClicked]. */
@Composable
internal fun TrackingAttributionContentImpl(isInPipMode: Boolean, onAttributionClicked: () -> Unit) {
    AttributionBar(isInPipMode = isInPipMode, onAttributionClicked = onAttributionClicked)
}
