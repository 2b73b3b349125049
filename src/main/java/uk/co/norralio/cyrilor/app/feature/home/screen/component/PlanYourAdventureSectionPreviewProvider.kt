/*
 * Supplies one sample PlanYourAdventureSectionState to Compose previews through a
 * PreviewParameterProvider.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import android.net.Uri
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.AdventureCard
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionState

/** The plan-your-adventure section that its preview shows: one card with no link. */
class PlanYourAdventureSectionPreviewProvider : PreviewParameterProvider<PlanYourAdventureSectionState> {
    /**
     * The single card uses real string, drawable and colour resources. Its uri is Uri.EMPTY, so
     * the preview has no link to open.
     */
    override val values: Sequence<PlanYourAdventureSectionState> = sequenceOf(
        PlanYourAdventureSectionState(
            cards = listOf(
                AdventureCard(
                    title = R.string.plan_adventure_create_a_route_title,
                    description = R.string.plan_adventure_create_a_route_description,
                    icon = R.drawable.ic_home_plan_route,
                    color = R.color.pink400,
                    uri = Uri.EMPTY,
                ),
            ),
        ),
    )
}
