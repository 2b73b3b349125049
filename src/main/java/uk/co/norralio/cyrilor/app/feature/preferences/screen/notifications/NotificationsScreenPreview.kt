/*
 * Renders NotificationsPreferenceScreen as a composable preview annotated PreviewInAllThemes.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.notifications

import androidx.compose.runtime.Composable

@PreviewInAllThemes
@Composable
fun NotificationsScreenPreview() {
    NotificationsPreferenceScreen()
}
