package uk.co.norralio.cyrilor.app.core.screen.application

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import uk.co.norralio.cyrilor.app.feature.main.MainActivity
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

/** The program's start: its Application, its Hilt component and the activities it starts. */
@RunWith(AndroidJUnit4::class)
class CyriLorApplicationTest {
    @Test
    fun startsFromLauncherThroughTheHiltComponent() {
        val app = ApplicationProvider.getApplicationContext<CyriLorApplication>()
        // WorkManager gets the worker factory that the component injected into the application
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        assertEquals("uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity", name)
        Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity::class.java)).setup()

        // MainActivity's view model comes from the component's view model map, one per activity
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(main.viewModel, ViewModelProvider(main)[MainActivityViewModel::class.java])
    }
}
