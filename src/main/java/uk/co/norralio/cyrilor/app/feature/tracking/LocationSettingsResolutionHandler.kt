/*
 * Bridges a location-settings failure to the Activity Result API. The handler holds the
 * Compose-managed IntentSenderRequest launcher and passes it, together with each
 * ResolvableApiException it receives, to launchLocationSettings. The outcome then comes back
 * through that launcher's result callback.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.common.api.ResolvableApiException

private class LocationSettingsResolutionHandler(
    private val locationSettingsActivityResult: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) : (ResolvableApiException) -> Unit {
    override fun invoke(resolvableApiException: ResolvableApiException) {
        launchLocationSettings(
            locationSettingsActivityResult = locationSettingsActivityResult,
            resolvableApiException = resolvableApiException,
        )
    }
}
