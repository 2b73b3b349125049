/*
 * Registers two share targets for a GPX send intent with Robolectric's package manager. One
 * belongs to another app. The other's package is the app's own name with a differing case. The
 * test expects getExportChoices to return only the other app's target.
 */
package uk.co.norralio.cyrilor.resolveinfo

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResolveInfoServiceImplTest {

    /**
     * Activity and application both carry the package name, because a package lookup may go
     * through either.
     */
    private fun target(pkg: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply {
            packageName = pkg
            name = "$pkg.Export"
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
    }

    @Test
    fun exportChoicesLeaveOutTheAppItself() = runBlocking {
        val packageManager = ApplicationProvider.getApplicationContext<Application>().packageManager
        val intent = Intent().apply { action = Intent.ACTION_SEND; type = "application/gpx+xml" }
        // uk.co.norralio.CYRILOR differs in case from the package name passed in below, and is
        // still expected to be left out.
        shadowOf(packageManager).addResolveInfoForIntent(intent, listOf(target("com.other.maps"), target("uk.co.norralio.CYRILOR")))

        val choices = ResolveInfoServiceImpl(packageManager, "uk.co.norralio.cyrilor")
            .getExportChoices(Intent.ACTION_SEND, "application/gpx+xml")

        // Only package names are compared, so the order and count of the remaining choices are
        // checked.
        assertEquals(listOf("com.other.maps"), choices.map { it.activityInfo.packageName })
    }
}
