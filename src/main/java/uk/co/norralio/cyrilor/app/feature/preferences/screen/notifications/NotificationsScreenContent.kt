/*
 * Builds the notification preferences screen as one composable. It resolves the hosting activity
 * and gets the activity-scoped MainActivityViewModel. With that view model as receiver, it runs
 * MainActivityEffect and records the analytics screen. It then lays out a scaffold whose toolbar
 * navigates back, and whose body centres a bell icon, a title, a description and a button. The
 * button calls navigateToNotificationsSettings on the context.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.scaffold.OsMaterialScaffold
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.MainActivityEffect
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateToNotificationsSettings
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.R

@Suppress("LongMethod")
@Composable
fun NotificationsScreenContent() {
    // Throws IllegalArgumentException when getComponentActivity returns null, so the screen only
    // renders inside a context that resolves to a ComponentActivity.
    val activity = (LocalContext.current.getComponentActivity()
        ?: throw IllegalArgumentException("Required value was null."))
    // Passing the activity as owner gives the instance stored on the activity, so this screen
    // shares it with anything else using that owner rather than getting a per-destination copy.
    val mainActivityViewModel: MainActivityViewModel = hiltViewModel<MainActivityViewModel>(activity)

    val navigator by rememberNavigator()
    // The context is read here during composition because the onClick lambda below is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current

    // Makes the view model the receiver, so `this` in MainActivityEffect refers to it.
    with(mainActivityViewModel) {
        MainActivityEffect(this)
        // Tags this screen as MyPreferencesNotifications and sits outside the scaffold,
        // independent of the layout below.
        TrackAnalyticsScreen(AnalyticsScreen.MyPreferencesNotifications)

        // The scaffold passes its insets as `padding`, and applying them to the Box keeps the
        // centred content clear of the toolbar.
        OsMaterialScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                OsMaterialToolbar(
                    title = stringResource(R.string.preference_notifications),
                    onBackPressed = { navigator.navigateBack() }
                )
            },
            content = { padding ->
                Box(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    // Horizontal spacing4 keeps the text off the screen edges, and the larger
                    // spacing6 separates the icon from the text-and-button group.
                    Column(
                        modifier = Modifier.padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
                        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A null contentDescription treats the bell as decorative, and the theme
                        // colour is converted with toULong into the packed value Color takes.
                        Icon(
                            painter = painterResource(R.drawable.ic_bell),
                            contentDescription = null,
                            tint = Color(OsMaterialTheme.getColors(currentComposer).icon.primary.toULong())
                        )
                        // The gap between the text pair and the button uses spacing4, smaller than
                        // the spacing6 above the icon.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The title and description share a column with no spacing, so they
                            // sit directly together.
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    text = stringResource(R.string.notifications_preference_title),
                                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.title,
                                    fontWeight = FontWeight.SemiBold,
                                    color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
                                    textAlign = TextAlign.Center
                                )
                                Text(
                                    text = stringResource(R.string.notifications_preference_description),
                                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                                    color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                                    textAlign = TextAlign.Center
                                )
                            }
                            // Uses the context captured at composition time.
                            OsButton(
                                text = stringResource(R.string.notifications_preference_button),
                                onClick = { context.navigateToNotificationsSettings() }
                            )
                        }
                    }
                }
            }
        )
    }
}
