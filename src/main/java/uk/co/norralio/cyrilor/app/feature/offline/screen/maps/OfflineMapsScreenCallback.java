/*
 * Turns a stored function and argument into a no-argument Function0, so a ready-made callback can
 * be handed to a card and run later. An integer kind decides which static helper receives them.
 * Kinds 0 through 10 each pass the function as a Function2 and the argument as an OfflineMap to a
 * different card helper. Any other kind passes the function as a Function1 and the argument as
 * AnalyticsScreenProps. The kind fixed at construction decides which types function and argument
 * must hold, and a mismatch shows up as a ClassCastException only when invoke runs, not when the
 * object is built.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.maps;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.analytics.AnalyticsScreenProps;
import uk.co.norralio.model.offline.OfflineMap;

public final class OfflineMapsScreenCallback implements Function0 {
    /**
     * Selects the branch in invoke and must agree with the runtime types of function and argument;
     * for example kind 3 needs a Function2 and an OfflineMap and goes to the OutdatedCard helper.
     */
    public final int kind;
    public final Object argument;
    /**
     * Typed as the Function supertype so one field can hold either a Function2 (kinds 0 to 10) or
     * a Function1 (any other kind).
     */
    public final Function function;

    public OfflineMapsScreenCallback(Function function, Object argument, int kind) {
        this.kind = kind;
        this.function = function;
        this.argument = argument;
    }

    /**
     * Returns whatever the chosen helper returns; every field is final, so repeated calls forward
     * the same function and argument each time.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function function = this.function;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return OfflineMapsScreenKt$DownloadingCard$4.DownloadingCard$lambda$21$lambda$17$lambda$15$lambda$14(
                        (Function2) function, (OfflineMap) argument);
            case 1:
                return OfflineMapsScreenKt$PausedCard$4$1.PausedCard$lambda$16$lambda$11$lambda$9$lambda$8(
                        (Function2) function, (OfflineMap) argument);
            case 2:
                return OfflineMapsScreenKt$ReadyCard$4.ReadyCard$lambda$21$lambda$18$lambda$16$lambda$15(
                        (Function2) function, (OfflineMap) argument);
            case 3:
                return OfflineMapsScreenKt.OutdatedCard$lambda$21$lambda$18$lambda$16$lambda$15(
                        (Function2) function, (OfflineMap) argument);
            case 4:
                return OfflineMapsScreenKt.PendingCard$lambda$18$lambda$10$lambda$8$lambda$7(
                        (Function2) function, (OfflineMap) argument);
            case 5:
                return OfflineMapsScreenKt.ErrorCard$lambda$17$lambda$10$lambda$8$lambda$7(
                        (Function2) function, (OfflineMap) argument);
            case 6:
                return OfflineMapsScreenKt.UnknownCard$lambda$17$lambda$10$lambda$8$lambda$7(
                        (Function2) function, (OfflineMap) argument);
            case 7:
                return OfflineMapsScreenKt.CheckingForUpdatesCard$lambda$19$lambda$11$lambda$9$lambda$8(
                        (Function2) function, (OfflineMap) argument);
            case 8:
                return OfflineMapsScreenKt.OneTimeDownloadCard$lambda$16$lambda$12$lambda$10$lambda$9(
                        (Function2) function, (OfflineMap) argument);
            case 9:
                return OfflineMapsScreenKt.ObsoleteCard$lambda$17$lambda$10$lambda$8$lambda$7(
                        (Function2) function, (OfflineMap) argument);
            case 10:
                return OfflineMapsScreenKt.UnavailableCard$lambda$17$lambda$10$lambda$8$lambda$7(
                        (Function2) function, (OfflineMap) argument);
            // Reached for every kind outside 0 to 10, negatives included, so an unexpected kind
            // does not fail here unless the stored values have other types than this branch casts
            // to.
            default:
                return OfflineMapsScreenKt.OfflineMapsScreen$lambda$1$lambda$0(
                        (Function1) function, (AnalyticsScreenProps) argument);
        }
    }
}
