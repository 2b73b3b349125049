/*
 * Drives the locate-me sheet by starting MainActivity under Robolectric and tapping Home's
 * locate-me banner. Before the activity starts, Robolectric shadows grant location permission,
 * enable GPS and set a fix at 54.4, -3.2. Compose semantics are then polled for the coordinates,
 * grid reference and heading the sheet shows. Activities the app starts are not launched but taken
 * from the application shadow's queue of started intents, then checked or built by hand. One back
 * end serves the whole class through a class rule.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.permissions.PermissionActivity
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.appNavController
import uk.co.norralio.stubserver.ProgramBackEnd

/** Locate me, opened from Home's banner as the Maps tab's locate-me sheet. */
@RunWith(AndroidJUnit4::class)
class CompassScreenTest {
    companion object {
        @get:ClassRule @JvmStatic val backEnd = ProgramBackEnd()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Waits up to 20 seconds until at least one node matches; it asserts nothing more, and the
     * caller acts on the node next.
     */
    private fun awaitNode(matcher: SemanticsMatcher) = compose.waitUntil(20_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /** The next activity the app starts that [matches]. */
    private fun awaitStarted(matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        compose.waitUntil(20_000) {
            compose.waitForIdle()
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(matches)
            found != null
        }
        // Non-null here, since waitUntil throws on timeout and only returns once found is set.
        return found!!
    }

    private fun openLocateMe() {
        // setup() takes the activity to resumed, so its Compose content is live for the rule.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The banner is awaited before the click, since it may appear only after the home screen
        // has loaded.
        awaitNode(hasText(app.getString(R.string.locate_me_banner_title)))
        compose.onNodeWithText(app.getString(R.string.locate_me_banner_title)).performClick()
    }

    @Test
    fun locateMeShowsWhereTheDeviceIsAndSharesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // 54.4, -3.2 reads as 54°24'0.0"N, 3°12'0.0"W: 0.4 of a degree is 24 minutes and 0.2 is 12
        // minutes.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 54.4; longitude = -3.2 })
        openLocateMe()

        // Awaited because the fix reaches the screen asynchronously; once it shows, the other
        // texts are checked at once.
        awaitNode(hasText("54°24'0.0\"N, 3°12'0.0\"W"))
        compose.onNodeWithText(GRID_REFERENCE).assertExists()
        compose.onNodeWithText("0° N").assertExists()

        // the sheet's lower part lies under the main screen's bottom bar: the button's own click action
        compose.onNodeWithText(app.getString(R.string.locate_me_share_location)).performSemanticsAction(SemanticsActions.OnClick)
        // Sharing goes through a chooser, and the shared intent travels inside it as EXTRA_INTENT.
        val chooser = awaitStarted { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text has three lines: the grid reference, then degrees-minutes-seconds, then
        // decimal degrees.
        assertEquals("$GRID_REFERENCE\n54°24'0.0\"N, 3°12'0.0\"W\n54.4, -3.2", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The grid reference has the figures chosen on Settings' Units screen. */
    @Test
    fun locateMeShowsTheGridReferenceInTheChosenFormat() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 54.4; longitude = -3.2 })
        // Goes straight to the units settings through the app nav host rather than by tapping
        // through menus.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().appNavController().navigate(SettingsDestination.Measurements)
        compose.onNodeWithText("6 figures").performClick()
        // Waits until the selection shows as selected before locate-me opens; runCatching turns
        // each failed assertion into another poll.
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("6 figures").assertIsSelected() }.isSuccess }
        openLocateMe()

        // The 6-figure form of NY 22193 01167 keeps the first three digits of each number, giving
        // NY 221 011.
        awaitNode(hasText("NY 221 011"))
    }

    @Test
    fun withoutTheLocationPermissionLocateMeLeadsToTheAppsSettings() {
        // No permission is granted here, so the app starts PermissionActivity, which the test
        // builds from the captured intent.
        openLocateMe()
        val request = awaitStarted { it.component?.className == PermissionActivity::class.java.name }
        val permissionActivity = Robolectric.buildActivity(PermissionActivity::class.java, request).setup().get()
        // The request the activity made, read through its shadow along with its request code.
        val asked = shadowOf(permissionActivity).lastRequestedPermission
        @Suppress("DEPRECATION")
        permissionActivity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        awaitNode(hasText(app.getString(R.string.runtime_permission_go_to_settings)))
        // Clicked through its semantics action, which needs no touch hit test.
        compose.onNodeWithText(app.getString(R.string.runtime_permission_go_to_settings)).performSemanticsAction(SemanticsActions.OnClick)
        // The app details settings page is opened for this package, as the package: data URI
        // shows.
        val settings = awaitStarted { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    /** The camera compass, with its help page, and back to the compass. */
    @Test
    fun theCameraCompassShowsItsHelpPageAndLeadsBack() {
        // CAMERA is granted along with the location permissions before the camera compass is
        // opened.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        openLocateMe()
        awaitNode(hasText(app.getString(R.string.locate_me_camera_compass_button)))
        compose.onNodeWithText(app.getString(R.string.locate_me_camera_compass_button)).performSemanticsAction(SemanticsActions.OnClick)

        // The help control carries only a content description, so it is matched by that; its
        // presence shows the camera compass is up.
        awaitNode(hasContentDescription(app.getString(R.string.locate_me_help_title)))
        compose.onNodeWithText("0° N").assertExists()
        compose.onNodeWithContentDescription(app.getString(R.string.locate_me_help_title)).performSemanticsAction(SemanticsActions.OnClick)
        awaitNode(hasText(app.getString(R.string.locate_me_help_ring)))

        // The compass button leads back, and the share button reappearing marks the plain compass
        // view again.
        compose.onNodeWithContentDescription(app.getString(R.string.locate_me_compass_button)).performSemanticsAction(SemanticsActions.OnClick)
        awaitNode(hasText(app.getString(R.string.locate_me_share_location)))
    }

    /**
     * The 10-figure grid reference for 54.4, -3.2, which the sheet both shows and shares.
     */
    private val GRID_REFERENCE = "NY 22193 01167"
}
