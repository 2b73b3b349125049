/*
 * Tests how FeatureConfigPreferences reads and writes features in the "features"
 * SharedPreferences, with a parser whose every JSON read throws. One test checks the values read
 * before any save, then reads back boolean and numeric features after saving them. The other test
 * shows two things. A feature whose stored JSON cannot be parsed still reads back as a Banners
 * instance. Asking for LoopRouteEnabled as a value throws NotImplementedError.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature
import uk.co.norralio.preferences.AndroidPreferences
import uk.co.norralio.preferences.Parser

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class FeatureConfigPreferencesTest {

    /** A parser that cannot read anything, as with a malformed stored value. */
    private val failingParser = object : Parser {
        // Both fromJson overloads throw, with the input as the message, so any read that needs
        // parsing fails.
        override fun <T> fromJson(json: String, clazz: Class<T>): T = throw IllegalStateException(json)
        override fun <T> fromJson(json: String, type: Type): T = throw IllegalStateException(json)
        // Writing always succeeds with "{}", so saveFeature stores something that can never be
        // parsed back.
        override fun <T> toJson(`object`: T, clazz: Class<T>): String = "{}"
        override fun <T> toJson(`object`: T, type: Type): String = "{}"
    }

    private val prefs = FeatureConfigPreferences(
        AndroidPreferences(
            ApplicationProvider.getApplicationContext<Context>()
                .getSharedPreferences("features", Context.MODE_PRIVATE)
        ),
        failingParser,
    )

    @Test
    fun savedFeaturesAreReadBackWithTheirDefaultsBeforehand() {
        // Before any save, the reads give the defaults: InAppReview is on and ReportObstacle is
        // 800.
        assertTrue(prefs.isEnabled(Feature.InAppReview::class.java))
        assertEquals(800L, prefs.getValue<Long>(Feature.ReportObstacle::class.java))

        prefs.saveFeature(Feature.InAppReview(false))
        prefs.saveFeature(Feature.SnapToPath(13.5))
        prefs.saveFeature(Feature.LoopRouteEnabled(true))

        assertFalse(prefs.isEnabled(Feature.InAppReview::class.java))
        // A delta of 0.0 demands the exact stored double.
        assertEquals(13.5, prefs.getValue<Double>(Feature.SnapToPath::class.java), 0.0)
        assertTrue(prefs.isEnabled(Feature.LoopRouteEnabled::class.java))
    }

    @Test
    fun unreadableJsonFeatureFallsBackAndUnknownFeatureThrows() {
        prefs.saveFeature(Feature.Banners())
        // The parse fails, yet the read still gives a Banners instance rather than throwing.
        assertTrue(prefs.getValue<Any>(Feature.Banners::class.java) is Feature.Banners)
        try {
            prefs.getValue<Boolean>(Feature.LoopRouteEnabled::class.java)
            // Reached only if the read above returned normally.
            throw AssertionError("expected NotImplementedError")
        } catch (expected: NotImplementedError) {
        }
    }
}
