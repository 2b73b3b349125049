package uk.co.norralio.cyrilor.app.feature.home.domain;

import java.util.List;

import kotlin.collections.CollectionsKt;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory;
import uk.co.norralio.cyrilor.app.feature.home.model.AdventureCard;
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionState;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit;

public final class PlanYourAdventureSectionUseCase {

    public final InAppUriFactory inAppUriFactory;

    public PlanYourAdventureSectionUseCase(InAppUriFactory inAppUriFactory) {
        this.inAppUriFactory = inAppUriFactory;
    }

    /**
     * Builds new cards and new URIs on every call; nothing is cached.
     */
    public final PlanYourAdventureSectionState buildSection() {

        // Only the route card passes the trailing true, and the others use the six-argument
        // constructor. The bookmark and record cards pass null instead of an IndividualBenefit,
        // and the bookmark card links to the routes main screen.
        List<AdventureCard> cards = CollectionsKt.L(
            new AdventureCard(
                R.string.plan_adventure_create_a_route_title,
                R.string.plan_adventure_create_a_route_description,
                R.drawable.ic_home_plan_route,
                R.color.pink400,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Routes.Create.INSTANCE),
                IndividualBenefit.SnapToPath.INSTANCE,
                true
            ),
            new AdventureCard(
                R.string.plan_adventure_download_title,
                R.string.plan_adventure_download_description,
                R.drawable.ic_home_plan_download,
                R.color.primary300,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Maps.Download.INSTANCE),
                IndividualBenefit.OfflineMaps.INSTANCE
            ),
            new AdventureCard(
                R.string.plan_adventure_bookmark_title,
                R.string.plan_adventure_bookmark_description,
                R.drawable.ic_home_plan_bookmark,
                R.color.yellow500,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Routes.Main.INSTANCE),
                null
            ),
            new AdventureCard(
                R.string.plan_adventure_record_title,
                R.string.plan_adventure_record_description,
                R.drawable.ic_home_plan_recording,
                R.color.pink500,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Activities.Record.INSTANCE),
                null
            ),
            new AdventureCard(
                R.string.plan_adventure_topographic_title,
                R.string.plan_adventure_topographic_description,
                R.drawable.ic_home_plan_topographic,
                R.color.yellow500,
                inAppUriFactory.createUri(InAppUriFactory.Screen.Maps.Layers.INSTANCE),
                IndividualBenefit.TopoMaps.INSTANCE
            )
        );

        return new PlanYourAdventureSectionState(
            cards
        );
    }

}
