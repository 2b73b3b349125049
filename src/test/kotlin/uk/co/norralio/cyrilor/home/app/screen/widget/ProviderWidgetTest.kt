/*
 * Builds a ProviderWidget for a map provider and checks that its name text carries one clickable
 * span, which starts a view intent for the provider's page.
 */
package uk.co.norralio.cyrilor.home.app.screen.widget

import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.map.model.CurrentStyleMapProvider

/** A map provider in the providers list shows its name as a link that opens the provider's page. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ProviderWidgetTest {

    @Test
    fun tappingTheProviderNameOpensItsPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val widget = ProviderWidget(app, meta = CurrentStyleMapProvider("Trail Maps Ltd", "https://maps.example.org/credits"))

        val name = widget.binding.name.text as Spanned
        assertEquals("Trail Maps Ltd", name.toString())
        // single() fails unless exactly one clickable span covers the text; it is clicked
        // directly, with the name view, as a tap would.
        name.getSpans(0, name.length, ClickableSpan::class.java).single().onClick(widget.binding.name)

        // Robolectric records activities started from the app; nextStartedActivity takes the next
        // one.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://maps.example.org/credits", opened.action to opened.dataString)
    }
}
