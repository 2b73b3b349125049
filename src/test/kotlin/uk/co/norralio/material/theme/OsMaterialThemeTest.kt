/*
 * Checks that the theme hands its colors, spacings and typography to the code inside it, and that
 * reading them anywhere else fails. The first test stores the values read inside the theme in
 * outer vars and renders one spacing through the theme's body style. It then compares the stored
 * values with their expected defaults. The second test reads the colors with no theme around them
 * and expects an IllegalStateException.
 */
package uk.co.norralio.material.theme

import android.app.Application
import org.robolectric.annotation.Config
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.material.materialComposeRule

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OsMaterialThemeTest {
    private val rules = materialComposeRule()
    private val compose = rules.first

    @get:Rule
    val chain = rules.second

    @Test
    fun themeProvidesItsValuesToTheContent() {
        lateinit var colors: OsMaterialColors
        lateinit var spacings: OsMaterialSpacings
        lateinit var typography: OsMaterialTypography
        compose.setContent {
            OsMaterialTheme {
                // Each getter is given the current composer and reads the value the enclosing
                // OsMaterialTheme provides.
                colors = OsMaterialTheme.getColors(currentComposer)
                spacings = OsMaterialTheme.getSpacings(currentComposer)
                typography = OsMaterialTheme.getTypography(currentComposer)
                Text("spacing ${spacings.spacing4}", style = typography.textTypography.body)
            }
        }
        // spacing4 is a Float, so it renders as 16.0.
        compose.onNodeWithText("spacing 16.0").assertExists()
        // spacings take their defaults (four times the number in the name), fixed ones included
        assertEquals(4f, spacings.spacing1)
        assertEquals(180f, spacings.spacing45)
        // Only checks that the two accent roles differ, not what colors they are.
        assertNotEquals(colors.accent.accent, colors.accent.destructive)
        // sizeSp16 is converted with toInt() and those bits are read back as a Float, which must
        // give 16.
        assertEquals(16f, typography.sizes.sizeSp16.let { java.lang.Float.intBitsToFloat(it.toInt()) })
    }

    @Test
    fun readingTheThemeOutsideItFails() {
        assertThrows(IllegalStateException::class.java) {
            // With no OsMaterialTheme above, the getter throws, and the exception surfaces from
            // setContent.
            compose.setContent { OsMaterialTheme.getColors(currentComposer) }
        }
    }
}
