/*
 * Checks that PreferencesDelegate writes through AndroidPreferences under its own key and refuses
 * value types it does not handle.
 */
package uk.co.norralio.preferences

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PreferencesDelegateTest {

    private val preferences = AndroidPreferences(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE),
    )

    /**
     * Serves only as the property reference passed to setValue, and its own value is never read.
     */
    private var count: Int = 0

    @Test
    fun `set values are stored under the delegate's key`() {
        PreferencesDelegate(preferences, "count", 0).setValue(::count, 5)
        // Passes the Int property `::count` with a String value and still expects storage under
        // "name", so the key comes from the delegate and not from the property.
        PreferencesDelegate(preferences, "name", "").setValue(::count, "walk")

        assertEquals(5, preferences.getInt("count", 0))
        assertEquals("walk", preferences.getString("name", ""))
    }

    @Test
    fun `unsupported types are refused`() {
        assertThrows(UnsupportedOperationException::class.java) {
            // A List default value is not a supported preference type, so setValue must throw.
            PreferencesDelegate(preferences, "list", listOf<Int>()).setValue(::count, listOf(1))
        }
    }
}
