/*
 * Loading spinner for the tracking screens, sized from the activity_recording_spinner_size
 * dimension resource so every call site gets the same size.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import uk.co.norralio.material.compose.loading.LoadingSpinner
import uk.co.norralio.cyrilor.R

@Composable
internal fun TrackingScreensLoadingSpinner() {
    LoadingSpinner(
        modifier = Modifier.size(dimensionResource(R.dimen.activity_recording_spinner_size))
    )
}
