/*
 * Walks the app's screens under Robolectric with native graphics, so that both views and compose
 * content are laid out and drawn for real. An account is made on the back end rule first.
 * Onboarding is then driven by clicks on controls found by their string resource text, and after
 * each click the walk waits for a text of the screen that should follow. When onboarding hands
 * over, the walk builds the next activity class itself and goes on through settings and each tab.
 * Each screen passes through check, which gathers every fault from the compose and view trees and
 * fails once with all of them.
 */
package uk.co.norralio.cyrilor

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.registration.RegistrationRequest
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.stubserver.ProgramBackEnd

/**
 * On a phone of 360 x 740 dp, from the launcher by touch: log in, the steps after it, the main screen and its tabs.
 * On each screen every control and text has a size and lies on the screen, or in a list that scrolls to it, and each
 * touch reaches what leads on. -Dwalk.out=<folder> also prints each one's place and writes a picture of each screen.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xxhdpi")
class PhoneScreensTest {
    /**
     * Launches nothing itself; it finds the compose roots of the activities that Robolectric
     * builds below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Its server is handed to the sign-in services in the test, so the account made there is the
     * one the login step types.
     */
    @get:Rule
    val backEnd = ProgramBackEnd()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Null unless -Dwalk.out is set, and then check neither prints nor writes pictures; mkdirs
     * creates the folder, parents included.
     */
    private val out = System.getProperty("walk.out")?.let { File(it).apply { mkdirs() } }

    @Test
    fun eachScreenFromTheLauncherFitsThePhoneAndTakesItsTouches() {
        // Registers the account whose email and password are typed at the login step, then logs
        // out, all before the launcher is built.
        SignInServices(backEnd.server, app).authService.run {
            runBlocking { confirmRegistration(RegistrationRequest("al@example.org", "Al", "Ng", "Secret123", "Secret123", "GB", true, "", "")) }
            logoutUser()
        }
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // compose content is there to query.
        val launcher = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val onboarding = launcher.get()
        check(onboarding, "landing")
        // Each touch names the control and a text of the next screen, for example register leads
        // to a screen showing the first name label.
        touch(R.string.onboarding_register_button, R.string.register_first_name_label)
        check(onboarding, "register")
        // Back from register must bring the landing screen's login button back, which the next
        // touch needs.
        back(onboarding, R.string.onboarding_login_button)
        // Login first leads to the newsletter screen, whose skip then leads to the login form.
        touch(R.string.onboarding_login_button, R.string.newsletter_skip)
        check(onboarding, "newsletter")
        touch(R.string.newsletter_skip, R.string.login_forgot_password)
        check(onboarding, "login")
        touch(R.string.login_forgot_password, R.string.reset_password_title)
        check(onboarding, "reset password")
        back(onboarding, R.string.login_forgot_password)
        // The fields are found by their label text, and the typed values match the account
        // registered above.
        compose.onNodeWithText(app.getString(R.string.login_email_label)).performTextInput("al@example.org")
        compose.onNodeWithText(app.getString(R.string.login_password_label)).performTextInput("Secret123")
        // A correct login leads to the location permission screen.
        touch(R.string.login_button, R.string.location_permission_title)
        check(onboarding, "location")
        // The same not-now text is touched twice, once on each permission screen; onNodeWithText
        // fails if it matches no node or more than one, so each screen must show exactly one.
        touch(R.string.permission_not_now, R.string.notification_permission_title)
        check(onboarding, "notifications")
        touch(R.string.permission_not_now, R.string.something_wrong_title)
        check(onboarding, "upsell")
        // The close control is found by its content description.
        compose.onNodeWithContentDescription(app.getString(R.string.close_description)).performClick()
        shows(R.string.welcome_title)
        check(onboarding, "welcome")
        // No next text is given, because what follows runs in another activity.
        touch(R.string.welcome_continue)
        // it hands over to main and finishes, as the system then destroys it
        launcher.pause().stop().destroy()

        // Only the class name of the intent onboarding started is used; the class is loaded and
        // built fresh, without that intent's extras.
        val main = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(
            shadowOf(onboarding).nextStartedActivity.component!!.className).asSubclass(Activity::class.java)).setup().get()
        check(main, "home")
        // Settings is opened by content description.
        compose.onNodeWithContentDescription(app.getString(R.string.settings)).performClick()
        shows(R.string.settings_category_preferences)
        check(main, "settings")
        // Back from settings is shown to work by the maps tab label of the bottom navigation.
        back(main, R.string.bottom_nav_maps)
        // each tab, then a sheet or a list that it opens
        for ((tab, control, shown) in listOf(
            Triple(R.string.bottom_nav_maps, R.string.maps_layers, R.string.map_selector_category_basemaps_title),
            Triple(R.string.bottom_nav_saved, R.string.saved_find_routes, R.string.routes_filter),
            Triple(R.string.bottom_nav_profile, R.string.user_profile_action_activities, R.string.activities_empty),
            Triple(R.string.bottom_nav_routes, R.string.routes_filter, R.string.routes_filter_title),
        )) {
            // A tab touch must show the control the tab leads to; the screen is then checked under
            // the tab's own text.
            touch(tab, control)
            check(main, app.getString(tab))
            // For example the saved tab's find-routes control must bring up the routes filter
            // text; that screen is checked under the control's text.
            touch(control, shown)
            check(main, app.getString(control))
            // Each round ends back on the home navigation, so the next tab touch starts from the
            // same place.
            back(main, R.string.bottom_nav_home)
        }
    }

    /**
     * The dispatcher runs the top enabled back callback or else falls back to the activity's own
     * back handling; the cast holds for the activities used here.
     */
    private fun back(activity: Activity, shown: Int) {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        shows(shown)
    }

    /**
     * Waits up to 20 s for any node carrying the text; onAllNodes lets the text appear more than
     * once, and waitUntil throws when the time runs out.
     */
    private fun shows(id: Int) = compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(id)).fetchSemanticsNodes().isNotEmpty() }

    /** A touch at the middle of the control's text, which must lead to [shown]. */
    private fun touch(id: Int, shown: Int? = null) {
        // Fails unless exactly one node has this text, and clicks at the middle of its bounds.
        compose.onNodeWithText(app.getString(id)).performClick()
        // Lets recomposition and navigation settle before the next screen's text is awaited.
        compose.waitForIdle()
        shown?.let { shows(it) }
    }

    /** Fails on a control or text of the screen that is 0 px, or off the screen and in no list that scrolls. */
    private fun check(activity: Activity, screen: String) {
        // Waits for pending composition, so the trees read below show the screen as it stands
        // after the last step.
        compose.waitForIdle()
        // Faults are only collected here and asserted at the end, so one run reports every fault
        // of the screen.
        val faults = mutableListOf<String>()
        // Lists every control and text that was looked at; it is printed only when a picture
        // folder is set.
        val found = StringBuilder()
        // Each window, such as a dialog or popup, has its own root; the unmerged tree lists the
        // texts inside a button separately instead of merged into the button.
        for (root in compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()) {
            // The root's size in px is the screen the bounds are tested against.
            val size = root.size
            // scroller: the bounds of the nearest list that scrolls; an item it composes ahead lies outside them, off the screen
            fun visit(node: SemanticsNode, scroller: Rect?) {
                // Returning here skips the node's whole subtree as well as the node.
                if (!node.layoutInfo.isPlaced) return
                val c = node.config
                // The label is the first of text, content description and editable text that is
                // present; several values are joined with commas.
                val label = c.getOrNull(SemanticsProperties.Text)?.joinToString() ?: c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
                    ?: c.getOrNull(SemanticsProperties.EditableText)?.text
                // Bounds are relative to the root, which is why they are compared with the root's
                // size.
                val b = node.boundsInRoot
                // A node counts only if it has a label or a click action and, inside a list, only
                // if its top-left corner lies in the list's bounds; with a list from top 0 to 1000
                // px, an item at top 1050 is skipped, while one at top 990 and 200 px high is
                // checked.
                if ((label != null || SemanticsActions.OnClick in c) && (scroller == null || (b.left >= scroller.left && b.left < scroller.right && b.top >= scroller.top && b.top < scroller.bottom))) {
                    val what = "'${label ?: "control"}' at ${b.left.toInt()},${b.top.toInt()} ${b.width.toInt()}x${b.height.toInt()} px"
                    found.append("$screen: $what\n")
                    // Width or height under 1 px is a fault; outside a list, each edge may pass
                    // the root by 1 px before it counts as off the screen, for example at xxhdpi
                    // the 360 dp width is 1080 px, so a right edge at 1081 passes and one at 1082
                    // fails.
                    if (b.width < 1 || b.height < 1) faults += "$screen: $what is 0 px"
                    else if (scroller == null && (b.left < -1 || b.top < -1 || b.right > size.width + 1 || b.bottom > size.height + 1)) faults += "$screen: $what is off the screen"
                }
                // A node with a scroll range becomes the list for all of its descendants; in
                // nested lists the innermost one decides.
                val scrolling = if (SemanticsProperties.VerticalScrollAxisRange in c || SemanticsProperties.HorizontalScrollAxisRange in c) b else scroller
                node.children.forEach { visit(it, scrolling) }
            }
            visit(root, null)
        }
        // Walks the classic view tree for what the semantics pass cannot see.
        fun views(v: View) {
            // A compose host is skipped along with its children, since its content was checked
            // through semantics; a view that is not shown hides its children too.
            if (!v.isShown || v is AbstractComposeView) return
            if ((v is TextView && v.text.isNotEmpty()) || v.isClickable) {
                // The place is in window coordinates; only the right and bottom edges are then
                // compared with the root view's size, with no 1 px margin.
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                val what = "${v.javaClass.simpleName} '${(v as? TextView)?.text ?: ""}' at ${at[0]},${at[1]} ${v.width}x${v.height} px"
                found.append("$screen: $what\n")
                if (v.width == 0 || v.height == 0) faults += "$screen: $what is 0 px"
                else if (at[0] + v.width > v.rootView.width || at[1] + v.height > v.rootView.height) faults += "$screen: $what is off the screen"
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(activity.window.decorView)
        // With a folder set, the list of what was found is printed and the decor view, status and
        // content included, is drawn into a PNG named after the screen.
        out?.let {
            println(found)
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
            File(it, "$screen.png").outputStream().use { s -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, s) }
        }
        // The failure message lists every fault, one per line.
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }
}
