/*
 * Packs the arguments of one of two screen functions into a single Function2, so that screen can
 * be run again later with the same inputs given only a composer and a changed value. The
 * constructor stores all twelve values as untyped Objects. invoke casts them back to the parameter
 * types of whichever restart function the mode selects. A value of the wrong type for the chosen
 * mode fails with ClassCastException only when invoke runs, not at construction.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.home.model.HomeNotificationActions;
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions;
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionActions;
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionActions;
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannerActions;
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionActions;
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionActions;
import uk.co.norralio.cyrilor.app.feature.home.model.WelcomeBarState;
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewActions;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellScreenKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState;

public final class ComposeLambdaAdapter implements Function2 {
    /**
     * The field names follow the home screen's parameters. When mode is not 0, the same slots
     * carry the upsell screen's arguments instead: welcomeBarState holds an UpsellViewState,
     * lastOpenedRoutes holds a Function1 and the other slots hold Function0 callbacks.
     */
    public final Object actions;
    /**
     * Passed through unchanged as the restart function's own flag argument. It is separate from
     * the changed value that the caller supplies to invoke.
     */
    public final int changedFlags;
    public final Object lastOpenedRoutes;
    public final Object learnSection;
    public final int mode;
    public final Object notifications;
    public final Object popularRoutes;
    public final Object promoBanner;
    public final Object quickActions;
    public final Object sections;
    public final Object tryPremium;
    public final Object welcomeBarState;

    /**
     * The argument order must match the slot order read in invoke. Swapping two Function0
     * arguments meant for the upsell case would wire up the wrong callbacks without raising any
     * cast error.
     */
    public ComposeLambdaAdapter(Object welcomeBarState, Object sections, Object quickActions, Object popularRoutes, Object lastOpenedRoutes, Object learnSection, Object tryPremium, Object notifications, Object promoBanner, Object actions, int changedFlags, int mode) {
        this.mode = mode;
        this.welcomeBarState = welcomeBarState;
        this.sections = sections;
        this.quickActions = quickActions;
        this.popularRoutes = popularRoutes;
        this.lastOpenedRoutes = lastOpenedRoutes;
        this.learnSection = learnSection;
        this.tryPremium = tryPremium;
        this.notifications = notifications;
        this.promoBanner = promoBanner;
        this.actions = actions;
        this.changedFlags = changedFlags;
    }

    // Mode 0 restarts the home screen; any other mode restarts the upsell screen.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // changed arrives boxed as an Integer and is unboxed on each call, so a null there throws
        // NullPointerException.
        int i10 = this.mode;
        if (i10 == 0) {
            return HomeScreenKt.restartHomeScreen((WelcomeBarState) this.welcomeBarState, (List) this.sections, (QuickActionsSectionActions) this.quickActions, (PopularRoutesSectionActions) this.popularRoutes, (LastOpenedRoutesSectionActions) this.lastOpenedRoutes, (LearnSectionActions) this.learnSection, (TryPremiumSectionActions) this.tryPremium, (HomeNotificationActions) this.notifications, (PromoBannerActions) this.promoBanner, (WhatsNewActions) this.actions, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
        // Any mode other than 0, including negative values, lands here. In this branch
        // lastOpenedRoutes is the only slot cast to Function1.
        return UpsellScreenKt.restartUpsellScreen((UpsellViewState) this.welcomeBarState, (Function0) this.sections, (Function0) this.quickActions, (Function0) this.popularRoutes, (Function1) this.lastOpenedRoutes, (Function0) this.learnSection, (Function0) this.tryPremium, (Function0) this.notifications, (Function0) this.promoBanner, (Function0) this.actions, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
