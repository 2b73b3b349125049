/*
 * Builds the home screen's plan-your-adventure section: a fixed list of five cards, each pairing
 * string, drawable and colour resources with an in-app link made by InAppUriFactory, wrapped in a
 * section state under the plan_your_adventure title. Nothing is cached, so every call to
 * buildSection creates new cards and asks the factory for new URIs.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain;

import java.util.List;

import kotlin.collections.CollectionsKt;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory;
import uk.co.norralio.cyrilor.app.feature.home.model.AdventureCard;
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionState;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit;

public final class PlanYourAdventureSectionUseCase {

    /**
     * Sole dependency; it turns each target screen object into the URI stored on that screen's
     * card.
     */
    public final InAppUriFactory inAppUriFactory;

    public PlanYourAdventureSectionUseCase(InAppUriFactory inAppUriFactory) {
        this.inAppUriFactory = inAppUriFactory;
    }

    /**
     * Cards appear in the order passed to listOf: create_a_route, download, bookmark, record,
     * topographic. Each AdventureCard takes a title, a description, a drawable, a colour, the
     * button text, the link, an optional IndividualBenefit and the showScreenAfterUpsell flag, in
     * that order.
     */
    public final PlanYourAdventureSectionState buildSection() {

        // Only the route card passes showScreenAfterUpsell true. Every card has the default
        // button text. The bookmark and record cards pass null instead of an IndividualBenefit,
        // and the bookmark card links to the routes main screen.
        List<AdventureCard> cards = CollectionsKt.listOf(
            new AdventureCard(
                R.string.plan_adventure_create_a_route_title,
                R.string.plan_adventure_create_a_route_description,
                R.drawable.ic_home_plan_route,
                R.color.pink400,
                R.string.plan_adventure_get_started,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Routes.Create.INSTANCE),
                IndividualBenefit.SnapToPath.INSTANCE,
                true
            ),
            new AdventureCard(
                R.string.plan_adventure_download_title,
                R.string.plan_adventure_download_description,
                R.drawable.ic_home_plan_download,
                R.color.primary300,
                R.string.plan_adventure_get_started,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Maps.Download.INSTANCE),
                IndividualBenefit.OfflineMaps.INSTANCE,
                false
            ),
            new AdventureCard(
                R.string.plan_adventure_bookmark_title,
                R.string.plan_adventure_bookmark_description,
                R.drawable.ic_home_plan_bookmark,
                R.color.yellow500,
                R.string.plan_adventure_get_started,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Routes.Main.INSTANCE),
                null,
                false
            ),
            new AdventureCard(
                R.string.plan_adventure_record_title,
                R.string.plan_adventure_record_description,
                R.drawable.ic_home_plan_recording,
                R.color.pink500,
                R.string.plan_adventure_get_started,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Activities.Record.INSTANCE),
                null,
                false
            ),
            new AdventureCard(
                R.string.plan_adventure_topographic_title,
                R.string.plan_adventure_topographic_description,
                R.drawable.ic_home_plan_topographic,
                R.color.yellow500,
                R.string.plan_adventure_get_started,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Maps.Layers.INSTANCE),
                IndividualBenefit.TopoMaps.INSTANCE,
                false
            )
        );

        // Every call returns a new state with the same title resource and five cards; the cards
        // differ between calls only if the factory returns different URIs.
        return new PlanYourAdventureSectionState(
            R.string.plan_your_adventure,
            cards
        );
    }

}
