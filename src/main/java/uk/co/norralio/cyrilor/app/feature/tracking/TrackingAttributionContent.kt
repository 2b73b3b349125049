/*
 * Composable that passes its picture-in-picture flag and click callback straight to
 * TrackingAttributionContentImpl.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.Composable

@Composable
internal fun TrackingAttributionContent(isInPipMode: Boolean, onAttributionClicked: () -> Unit) {
    TrackingAttributionContentImpl(isInPipMode, onAttributionClicked)
}
