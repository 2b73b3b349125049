/*
 * Each instance is given to Compose as a draw, graphics-layer or constraint callback, and the
 * argument is cast to the scope its kind expects. Kinds 0 and 1 do their work here. The other
 * kinds pass op and the scope to screen functions and return whatever those functions give back.
 */
package app.database.query

import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.compose.ConstraintSetScope
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera.CameraScreenKt
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.home.OnboardingScreensKt

// Callbacks taking the captured fraction op, chosen by kind: a symmetric four-stop gradient drawn
// over the content (0), a sheet graphics layer update (1), camera graphics layers (2, 3) and
// onboarding constraints (other kinds).
class ScreenLayoutLambda(val op: Float, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val cds = p1 as ContentDrawScope
            // The content is drawn first, so the gradient lies on top of it.
            cds.drawContent()
            // The stops at 0, op, 1 - op and 1 mirror around the middle. With op 0.2 the colour
            // shifts between 0 and 0.2 and again between 0.8 and 1, with a flat band between them.
            val pairs = arrayOf(
                Pair(0f, Color(Color.i.toULong())),
                Pair(op, Color(Color.b_2.toULong())),
                Pair(1 - op, Color(Color.b_2.toULong())),
                Pair(1f, Color(Color.i.toULong())),
            )
            DrawScope.f0(cds, Brush.Companion.b(pairs, 0f, 0f, 14), 0L, 0L, 0f, null, 62)
            Unit
        }
        1 -> {
            val scope = p1 as GraphicsLayerScope
            // Both values come from op and the scope, and the fraction is their ratio. For
            // example, partial 30 and total 120 pass on 0.25.
            val partial = SheetDefaultsKt.d(op, scope)
            val total = SheetDefaultsKt.e(op, scope)
            // A zero total counts as the full fraction
            val fraction = if (total == 0f) 1f else partial / total
            // The cast assumes the scope is the reusable implementation, and any other
            // GraphicsLayerScope throws here.
            val layer = scope as ReusableGraphicsLayerScope
            layer.l(fraction)
            layer.p(SheetDefaultsKt.e)
            Unit
        }
        2 -> CameraScreenKt.configureFirstCameraLayer(op, p1 as GraphicsLayerScope)
        3 -> CameraScreenKt.configureSecondCameraLayer(op, p1 as GraphicsLayerScope)
        else -> OnboardingScreensKt.applyOnboardingConstraints(op, p1 as ConstraintSetScope)
    }
}
