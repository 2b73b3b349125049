package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

/**
 * Passes null as the first argument to AttributionBar and forwards clicks unchanged to
 * onAttributesClicked.
 */
@Suppress("ktlint:standard:function-naming")
internal class RoutesScreensAttributionLambda(
    val onAttributesClicked: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 3) == 2) {
            val gapComposer = composer as GapComposer
            if (gapComposer.D()) {
                gapComposer.V()
                return
            }
        }
        AttributionBar(
            null,
            onAttributesClicked,
            composer,
            0,
            1,
        )
    }
}
