package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * Fills a box with the theme's surface content colour on a rectangle shape, but only while the
 * sheet state holder holds a value.
 */
@Suppress("ktlint:standard:function-naming")
internal class RoutesScreensLambda17(
    val mapSheetStateDelegate: State<MapClosableSheetState?>,
) : Function3<Dp, Composer, Int, Unit> {

    override fun invoke(
        width: Dp,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 0x11) == 16) {
            val gapComposer = composer as GapComposer
            if (gapComposer.D()) {
                gapComposer.V()
                return
            }
        }
        // Any non-null sheet state draws the box, whatever the accessor's name says about closed;
        // a null state draws nothing.
        if (isSheetClosed() != null) {
            Box(
                SizeKt.g(
                    SizeKt.e(
                        Modifier,
                        1f,
                    ),
                    WindowInsetsKt.d(
                        WindowInsets_androidKt.a(
                            composer,
                        ),
                        composer,
                    ).a(),
                ).background(
                    OsMaterialTheme.getColors(composer).surface.content,
                    RectangleShape,
                ),
                composer,
                0,
            )
        }
    }

    /**
     * Reads the State on each call, so the null check follows the current sheet state.
     */
    private fun isSheetClosed(): MapClosableSheetState? = mapSheetStateDelegate.value
}
