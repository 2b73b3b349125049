package uk.co.norralio.cyrilor.app.feature.preferences.screen.notifications

import androidx.compose.runtime.Composable

/** The notifications preference: a hand-off to the system's notification settings of the app. */
@Composable
fun NotificationsPreferenceScreen() {
    NotificationsScreenContent()
}
