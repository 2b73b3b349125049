package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException

/** Opens the system dialog that turns on the location settings [resolvableApiException] asks for; the result comes back to the launcher. */
internal fun launchLocationSettings(
    locationSettingsActivityResult: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    resolvableApiException: ResolvableApiException,
) {
    locationSettingsActivityResult.launch(IntentSenderRequest.Builder(resolvableApiException.resolution).build())
}
