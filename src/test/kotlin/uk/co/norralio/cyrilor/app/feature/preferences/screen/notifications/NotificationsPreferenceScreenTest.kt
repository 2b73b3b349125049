/*
 * Starts the main activity and replaces its content with the notifications preference screen
 * alone, inside the app theme. It then clicks the button and inspects the intent Robolectric
 * recorded as the next activity start.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.notifications

import android.app.Application
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * In the main activity (its component gives the screen its view models),
 * the notifications preference opens the system's notification settings of the app.
 */
@RunWith(AndroidJUnit4::class)
class NotificationsPreferenceScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theButtonOpensTheAppsNotificationSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.setContent {
            // A new NavHostController is attached to the composed view, so a navigation-controller
            // lookup from that view finds one even though no graph is set on it.
            Navigation.setViewNavController(LocalView.current, NavHostController(LocalContext.current))
            OsMaterialTheme { NotificationsPreferenceScreen() }
        }

        compose.onNodeWithText("Open notification settings").performClick()

        val app = ApplicationProvider.getApplicationContext<Application>()
        // nextStartedActivity takes the intent that the click passed to startActivity; it is null
        // if nothing was started, and the line below would then throw.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        // The package extra must be this app's package name so that the system page opened is this
        // app's.
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
