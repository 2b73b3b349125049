/*
 * Maps a fixed index to one no-argument call and runs it lazily through invoke, so many deferred
 * calls share one class and differ only by index. Indexes 0 to 21 and 25 to 28 call Braze SDK
 * members. Indexes 22 to 24 return kotlinx.serialization serializers for tracking and analytics
 * types. Any index above 28 or below 0 runs the default branch. Nothing is cached, so each invoke
 * repeats the call.
 */
package app.delegates;

import com.braze.configuration.BrazeConfig;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.coroutine.BrazeCoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen;
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction;
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode;

public final class IndexedSupplier implements Function0 {

    /**
     * Fixed at construction. The mapping from index to call lives only in the switch, so
     * renumbering a case changes what every existing instance with that index does.
     */
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return switch (index) {
            case 0 -> BrazeConfig.Builder.b();
            case 1 -> BrazeConfig.Builder.c();
            case 2 -> BrazeConfig.Builder.d();
            case 3 -> BrazeConfig.Builder.e();
            case 4 -> BrazeConfigurationProvider.p();
            case 5 -> BrazeConfigurationProvider.h();
            case 6 -> BrazeConfigurationProvider.j();
            case 7 -> BrazeConfigurationProvider.g();
            case 8 -> BrazeConfigurationProvider.q();
            case 9 -> BrazeConfigurationProvider.n();
            case 10 -> BrazeConfigurationProvider.m();
            case 11 -> BrazeConfigurationProvider.t();
            case 12 -> BrazeConfigurationProvider.o();
            case 13 -> BrazeConfigurationProvider.k();
            case 14 -> BrazeConfigurationProvider.i();
            case 15 -> BrazeConfigurationProvider.l();
            case 16 -> BrazeConfigurationProvider.s();
            case 17 -> BrazeConfigurationProvider.u();
            case 18 -> CachedConfigurationProvider.a();
            case 19 -> CachedConfigurationProvider.e();
            case 20 -> RuntimeAppConfigurationProvider.b();
            case 21 -> com.braze.configuration.e_2.b();
            // Each of cases 22 to 24 repeats this companion read before yielding, so it happens
            // whichever of the three is invoked first. The local itself is never used.
            case 22 -> {
                // touching the companion initializes the tracking destination class
                TrackingDestination.Tracking.Companion companion = TrackingDestination.Tracking.Companion;
                yield TrackingMode.Companion.serializer();
            }
            case 23 -> {
                TrackingDestination.Tracking.Companion companion = TrackingDestination.Tracking.Companion;
                yield TrackingAction.Companion.serializer();
            }
            case 24 -> {
                TrackingDestination.Tracking.Companion companion = TrackingDestination.Tracking.Companion;
                // The class name is a string literal, so moving or renaming AnalyticsScreen does
                // not update it here.
                yield EnumsKt.a("uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen",
                        AnalyticsScreen.values());
            }
            case 25 -> BrazeCoroutineScope.a();
            case 26 -> com.braze.coroutine.f.b();
            case 27 -> com.braze.dispatch.c.a();
            case 28 -> com.braze.dispatch.c.b();
            // Reached for index 29 and for any other unmatched value, negatives included.
            default -> com.braze.dispatch.e_2.a();
        };
    }
}
