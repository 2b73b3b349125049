/*
 * Supplies one of many fixed values on demand through a single no-argument callback, picked by
 * lambdaId alone because nothing else is captured. Ids 0 to 6 return the empty placeholder
 * callbacks of the my-routes screen, and 7 and 8 return the log messages of the wearable client
 * and the statistics service. Id 9 returns null, 10 the ScreenSetup serializer, and 11 upwards
 * static Braze accessors.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.SavedDestination;
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup;
import uk.co.norralio.cyrilor.wearcommon.WearableMessageClient;
import uk.co.norralio.cyrilor.wearcommon.feature.record.RecordActivityStatisticsService;

public final class MyRoutesValueSupplier implements Function0 {
    /**
     * Fixed at construction, so each instance always returns the result of the same branch.
     */
    public final int lambdaId;

    public MyRoutesValueSupplier(final int lambdaId) {
        this.lambdaId = lambdaId;
    }

    public final Object invoke() {
        final int lambdaId = this.lambdaId;
        return switch (lambdaId) {
            case 0 -> MyRoutesScreenKt.emptyOnBack();
            case 1 -> MyRoutesScreenKt.emptyOnRefresh();
            case 2 -> MyRoutesScreenKt.emptyOnRetry();
            case 3 -> MyRoutesScreenKt.emptyOnDismiss();
            case 4 -> MyRoutesScreenKt.emptyOnCreateRoute();
            case 5 -> MyRoutesScreenKt.emptyOnSearch();
            case 6 -> MyRoutesScreenKt.emptyOnFilter();
            case 7 -> WearableMessageClient.logMessage();
            case 8 -> RecordActivityStatisticsService.logMessage();
            // Callers built with id 9 receive null and must accept an absent value.
            case 9 -> null;
            case 10 -> {
                // Touches the Saved destination companion before handing out the ScreenSetup serializer
                SavedDestination.Saved.Companion companion = SavedDestination.Saved.Companion;
                yield ScreenSetup.Companion.serializer();
            }
            case 11 -> Braze.C0();
            case 12 -> Braze.R0();
            case 13 -> Braze.D2();
            case 14 -> Braze.J0();
            case 15 -> Braze.B1();
            case 16 -> Braze.j();
            case 17 -> Braze.C2();
            case 18 -> Braze.f();
            case 19 -> Braze.l1();
            case 20 -> Braze.y0();
            case 21 -> Braze.J2();
            case 22 -> Braze.k1();
            case 23 -> Braze.X1();
            case 24 -> Braze.v1();
            case 25 -> Braze.I();
            case 26 -> Braze.d0();
            case 27 -> Braze.W();
            case 28 -> Braze.G();
            // Any id above 28, and any negative id, lands here rather than failing.
            default -> Braze.U2();
        };
    }
}
