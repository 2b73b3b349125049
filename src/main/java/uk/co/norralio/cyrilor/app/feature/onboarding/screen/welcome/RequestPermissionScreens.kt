/*
 * Onboarding permission steps: both public screens feed one private RequestPermissionScreen with
 * their permission, texts and callbacks. That screen checks the permission when it enters
 * composition and launches the system request from the primary button. It then maps the system's
 * answer to the turn-on or skip callback. A null permission means the step has nothing to ask.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.compose.button.OsTextButton

/**
 * Asks for the location permission: "turn on" asks the system, and a granted permission
 * calls [onTurnOnLocation], a refused one [onSkip], as "not now" does; a permission that is
 * already granted needs no step and calls [onPermissionReset].
 */
@Composable
fun RequestLocationPermissionScreen(
    @DrawableRes backgroundRes: Int,
    onPermissionReset: () -> Unit,
    onTurnOnLocation: () -> Unit,
    onSkip: () -> Unit,
) {
    // Fine location is the permission asked, and the system's answer alone decides which callback
    // runs.
    RequestPermissionScreen(
        backgroundRes, Manifest.permission.ACCESS_FINE_LOCATION,
        R.string.location_permission_title, R.string.location_permission_message,
        onPermissionReset, onTurnOnLocation, onSkip,
    )
}

/**
 * Asks for the notification permission, as [RequestLocationPermissionScreen] does; before
 * Android 13 notifications need no permission and the step calls [onPermissionReset].
 */
@Composable
fun RequestNotificationPermissionScreen(
    @DrawableRes backgroundRes: Int,
    onPermissionReset: () -> Unit,
    onTurnOnNotification: () -> Unit,
    onSkip: () -> Unit,
) {
    // Below API 33 (TIRAMISU) the permission is null, so the shared screen passes this step at
    // once.
    RequestPermissionScreen(
        backgroundRes, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else null,
        R.string.notification_permission_title, R.string.notification_permission_message,
        onPermissionReset, onTurnOnNotification, onSkip,
    )
}

@Composable
private fun RequestPermissionScreen(
    @DrawableRes backgroundRes: Int,
    permission: String?,
    @StringRes title: Int,
    @StringRes message: Int,
    onPermissionReset: () -> Unit,
    onTurnOn: () -> Unit,
    onSkip: () -> Unit,
) {
    val context = LocalContext.current
    // The system's answer picks the callback: granted calls onTurnOn, refused calls onSkip.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onTurnOn() else onSkip()
    }
    // Keyed on the permission, so the check runs when the step appears and again only if the
    // permission changes. With nothing to ask, or a permission already granted, onPermissionReset
    // moves past the step without a system prompt.
    LaunchedEffect(permission) {
        if (permission == null || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionReset()
        }
    }
    // With a permission, the primary button opens the system request; with none, it calls onTurnOn
    // directly.
    OnboardingStep(
        backgroundRes = backgroundRes,
        title = stringResource(title),
        message = stringResource(message),
        primaryText = stringResource(R.string.permission_turn_on),
        onPrimary = { permission?.let(launcher::launch) ?: onTurnOn() },
    ) {
        // Not now skips the step without asking the system.
        OsTextButton(
            text = stringResource(R.string.permission_not_now),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.textButtonColors(contentColor = Color.White),
            onClick = onSkip,
        )
    }
}
