/*
 * Provides the auto-record preference page's pieces. RecordingContent is stateless: it shows the
 * given switch state, reports toggles through recordingChanged and reports the activities link
 * through onActivitiesClick. navigateToActivities opens the profile's activities with
 * launchSingleTop, so it does not stack a second copy when that destination is already on top.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination

/** The settings graph's AutoRecord destination: the auto-record preference. */
@Composable
fun RecordingScreen() {
    // The destination delegates all of its content and state to AutoRecordScreen.
    AutoRecordScreen()
}

/** The auto-record switch, and a link to the user's activities that it records. */
@Composable
fun RecordingContent(
    modifier: Modifier = Modifier,
    padding: PaddingValues,
    autoRecording: Boolean,
    recordingChanged: (Boolean) -> Unit,
    onActivitiesClick: () -> Unit,
) {
    // The caller's padding, such as a scaffold's, goes on the column before any row.
    Column(modifier = modifier.padding(padding)) {
        // The whole row toggles, so a tap anywhere flips autoRecording and hands the new value to
        // recordingChanged.
        Row(
            modifier = Modifier.fillMaxWidth()
                .toggleable(value = autoRecording, role = Role.Switch, onValueChange = recordingChanged)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label takes the spare width so the switch sits at the end.
            Row(modifier = Modifier.weight(1f)) { AutoRecordLabel() }
            // The switch has no handler of its own, so taps go through the row.
            Switch(checked = autoRecording, onCheckedChange = null)
        }
        // The description is plain text under the row and cannot be tapped.
        Text(text = stringResource(R.string.autorecord_description), modifier = Modifier.padding(horizontal = 16.dp))
        // Only this text row is clickable, and it calls onActivitiesClick across its full width.
        Text(
            text = stringResource(R.string.autorecord_activities),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onActivitiesClick).padding(16.dp),
        )
    }
}

/** Opens the user's activities (the profile's list of them). */
fun Navigator.navigateToActivities() = navigate(UserProfileDestination.UserActivities(null)) { launchSingleTop = true }
