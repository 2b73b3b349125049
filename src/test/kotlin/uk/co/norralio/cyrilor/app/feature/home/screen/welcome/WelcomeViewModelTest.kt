/*
 * Checks under Robolectric that the welcome sheet's view model lists five feature bullets, from
 * the navigation bullet to the look bullet. It also checks that the view model emits exactly one
 * Back navigation event when its back handler runs. The model comes from MainActivity's
 * ViewModelProvider, so it is the instance held in that activity's view model store.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.welcome

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.model.WelcomeNavigation
import uk.co.norralio.cyrilor.app.feature.main.MainActivity

@RunWith(AndroidJUnit4::class)
class WelcomeViewModelTest {
    @Test
    fun welcomeSheetShowsTheFeatureBulletsAndClosesOnItsButton() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Taken from the activity's provider, so the activity must already be built and set up;
        // the same instance is returned for later lookups on this activity.
        val model = ViewModelProvider(activity)[WelcomeViewModel::class.java]

        val bullets = model.state.value.bullets
        assertEquals(5, bullets.size)
        assertEquals(R.string.welcome_bullet_navigation_title, bullets.first().title)
        // Compared as resolved strings, so the check is on the text shown rather than on the
        // resource id.
        assertEquals(activity.getString(R.string.welcome_bullet_look_title), activity.getString(bullets.last().title))

        val events = mutableListOf<WelcomeNavigation>()
        // Observed with the activity as owner; setup() has already moved the activity to resumed,
        // so LiveData delivers events straight away.
        model.event.observe(activity, Observer { events += it })
        model.onBackClicked()
        // single() fails both when the click produced no event and when it produced more than one.
        assertSame(WelcomeNavigation.Back.INSTANCE, events.single())
    }
}
