/*
 * Lets one class stand in for many screen-level composable calls that take the same arguments, so
 * each can be passed where Kotlin's two-argument function type is expected. The constructor fixes
 * kind and changed. invoke casts its first argument to a Compose Composer and its second to an
 * int, then calls the static method that kind selects on one of the screen classes, returning that
 * method's result unchanged. Kinds 0 through 28 each map to their own method, and every other
 * value goes to the default branch.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.RoutesScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.MyRoutesScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsFilterScreenKt;
import uk.co.norralio.cyrilor.app.feature.saved.SavedScreensKt;
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchScreenKt;
import uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsScreensKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.cancel.SubscriptionCancelScreenKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.management.SubscriptionManagementScreenKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellComponentsKt;

public final class RouteScreenInvoker implements Function2 {

    /** Selects which screen body is invoked. */
    public final int kind;

    /**
     * Passed unchanged as the first argument to every target method. Nothing in this class alters
     * it after construction.
     */
    public final int changed;

    /**
     * The parameter order is changed first, then kind, the reverse of the field order. Swapping
     * the two at a call site compiles but selects a different screen.
     */
    public RouteScreenInvoker(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        // The cast and auto-unboxing throw NullPointerException for a null second argument and
        // ClassCastException for a non-Integer one.
        int intValue = (Integer) obj2;
        // Example: a kind of 9 calls MyRoutesScreenKt.G, while 10 calls MyRoutesScreenKt.E on the
        // same class. Two kinds can share a screen class and still reach different methods.
        switch (this.kind) {
            case 0:
                // Every branch passes the same three values in the same order: changed, then the
                // composer, then the int from invoke.
                return CreateRouteScreenKt.j(this.changed, composer, intValue);
            case 1:
                return CreateRouteScreenKt.y(this.changed, composer, intValue);
            case 2:
                return RouteDetailsScreenKt.t(this.changed, composer, intValue);
            case 3:
                return RouteDetailsScreenKt.f(this.changed, composer, intValue);
            case 4:
                return RouteDetailsScreenKt.q(this.changed, composer, intValue);
            case 5:
                return FlyThroughScreenKt.I(this.changed, composer, intValue);
            case 6:
                return FlyThroughScreenKt.w(this.changed, composer, intValue);
            case 7:
                return RoutesScreensKt.q(this.changed, composer, intValue);
            case 8:
                return FindRoutesFilterScreensKt.c(this.changed, composer, intValue);
            case 9:
                return MyRoutesScreenKt.G(this.changed, composer, intValue);
            case 10:
                return MyRoutesScreenKt.E(this.changed, composer, intValue);
            case 11:
                return ReportScreensKt.a(this.changed, composer, intValue);
            case 12:
                return ReportScreensKt.f(this.changed, composer, intValue);
            case 13:
                return ReportScreensKt.c(this.changed, composer, intValue);
            case 14:
                return ReportScreensKt.j(this.changed, composer, intValue);
            case 15:
                return SortOptionsFilterScreenKt.a(this.changed, composer, intValue);
            case 16:
                return SavedScreensKt.e(this.changed, composer, intValue);
            case 17:
                return SavedScreensKt.b(this.changed, composer, intValue);
            case 18:
                return SavedScreensKt.h(this.changed, composer, intValue);
            case 19:
                return SearchScreenKt.x(this.changed, composer, intValue);
            case 20:
                return SearchScreenKt.m(this.changed, composer, intValue);
            case 21:
                return SearchScreenKt.a(this.changed, composer, intValue);
            case 22:
                return SearchScreenKt.y(this.changed, composer, intValue);
            case 23:
                return SettingsScreensKt.b(this.changed, composer, intValue);
            case 24:
                return SettingsScreensKt.e(this.changed, composer, intValue);
            case 25:
                return SubscriptionCancelScreenKt.a(this.changed, composer, intValue);
            case 26:
                return SubscriptionManagementScreenKt.e(this.changed, composer, intValue);
            case 27:
                return SubscriptionManagementScreenKt.f(this.changed, composer, intValue);
            case 28:
                return UpsellComponentsKt.s(this.changed, composer, intValue);
            // Any kind not listed above, for example 29, 100 or -1, lands here. An out-of-range
            // kind never throws; it calls UpsellComponentsKt.g.
            default:
                return UpsellComponentsKt.g(this.changed, composer, intValue);
        }
    }
}
