package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.MainActivity

/** ON-1: the launcher runs onboarding, then hands over to MainActivity with its deep link. */
@RunWith(AndroidJUnit4::class)
class OnboardingActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherShowsOnboardingThenHandsOverToMainWithItsDeepLink() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        val deepLink = Uri.parse("app://uk.co.norralio.cyrilor/maps/download")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, launcher.setClassName(app, name).setData(deepLink))
            .setup().get()

        compose.onNodeWithText(app.getString(R.string.onboarding_title)).assertIsDisplayed()
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.viewModel.finishWelcome(true)
        compose.waitForIdle()

        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(deepLink, main.data)
        assertTrue(activity.isFinishing)
    }
}
