/*
 * Checks that ViewCompatHelper's text-run cursor helpers move one position through a plain word.
 * From offset 2 of "trail", nextTextRunCursor gives 3 and previousTextRunCursor gives 1, measured
 * with a default TextPaint under Robolectric's native graphics mode.
 */
package app.view.compat

import android.app.Application
import android.text.TextPaint
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewCompatHelperTest {

    @Test
    fun nextCursorMovesForwardAndPreviousBackward() {
        val paint = TextPaint()

        assertEquals(3, ViewCompatHelper.nextTextRunCursor(paint, "trail", 5, 2))
        assertEquals(1, ViewCompatHelper.previousTextRunCursor(paint, "trail", 5, 2))
    }
}
