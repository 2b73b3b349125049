/*
 * Renders the home notifications as a column of cards. NotificationSection hands each
 * HomeNotification to NotificationCard, which picks the icon and strings for its kind and wires
 * its taps to HomeNotificationActions. NotificationItem lays out the card and shows a close button
 * only when it is given a dismiss callback. In the branches here only the user metadata survey
 * gets one, so only it can be dismissed.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.ConfirmEmail
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNotification
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNotificationActions
import uk.co.norralio.cyrilor.app.feature.home.model.NotificationSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.UserMetadataSurvey
import uk.co.norralio.material.theme.OsMaterialTheme

/** The notifications, one card each. */
@Composable
fun NotificationSection(
    modifier: Modifier = Modifier,
    state: NotificationSectionState,
    actions: HomeNotificationActions,
) {
    // Cards are spaced by the theme's spacing2, and an empty list yields an empty column.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp)) {
        // Each card gets a fresh Modifier, so the modifier passed in applies to the column alone.
        state.notifications.forEach { NotificationCard(Modifier, it, actions) }
    }
}

/** One notification: a tap opens what it asks for; the survey's can be dismissed. */
@Composable
fun NotificationCard(
    modifier: Modifier = Modifier,
    notification: HomeNotification,
    actions: HomeNotificationActions,
) {
    // Each branch matches one notification object, and both send the notification itself to
    // onNotificationAction on a tap.
    when (notification) {
        ConfirmEmail -> NotificationItem(
            modifier = modifier,
            painter = painterResource(R.drawable.ic_mail),
            title = stringResource(R.string.home_notification_confirm_email_title),
            text = stringResource(R.string.home_notification_confirm_email_text),
            onClick = { actions.onNotificationAction(notification) },
        )
        // This is the only branch that passes onDismiss, and it routes to
        // dismissUserMetadataSurveyBanner.
        UserMetadataSurvey -> NotificationItem(
            modifier = modifier,
            painter = painterResource(R.drawable.ic_info),
            title = stringResource(R.string.home_notification_survey_title),
            text = stringResource(R.string.home_notification_survey_text),
            onClick = { actions.onNotificationAction(notification) },
            onDismiss = actions::dismissUserMetadataSurveyBanner,
        )
    }
}

/** A notification's card: icon, title and text; the close button shows when it can be dismissed. */
@Composable
fun NotificationItem(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    text: String,
    onClick: () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    // The whole card is clickable. The close button inside handles its own taps, so dismissing
    // does not also run onClick.
    SectionCard(modifier = modifier.clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.padding(start = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Color.Unspecified leaves the drawable in its own colours rather than tinting it.
            Icon(painter = painter, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
            // weight(1f) gives the text column all the width left after the icon and the optional
            // close button. This keeps that button at the end of the row.
            Column(
                modifier = Modifier.weight(1f).padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
                verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing1.dp),
            ) {
                SubheadingText(modifier = Modifier, title = title)
                // The body text uses the theme's secondary text colour, turned from the theme's
                // value into a Compose Color, and the theme's body style.
                Text(
                    text = text,
                    color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                )
            }
            // Without a dismiss callback no close button is drawn, and the text column takes its
            // width.
            if (onDismiss != null) {
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.home_notification_dismiss))
                }
            }
        }
    }
}
