/*
 * Routes one argument to one of five static functions by a selector set at construction, casting
 * it to the type that function expects: LegendCountry for 0 and the default, LegendMap for 1 and
 * 2, and AnimatedContentTransitionScope for 3.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendCountry;
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendMap;

public final class LegendLambdaDispatcher implements Function1 {
    // Selects which lambda body this instance forwards to.
    public final int classId;

    public LegendLambdaDispatcher(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value outside 0 to 3 falls to the default branch, so it still expects a
        // LegendCountry, and a wrong argument type fails with ClassCastException.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$MapLegendsScreensKt$2.lambda$const$0((LegendCountry) obj);
            case 1:
                return ComposableSingletons$MapLegendsScreensKt$lambda$1754045231$1.lambda$const$0((LegendMap) obj);
            case 2:
                return MapLegendsScreensKt.LegendMapItem$lambda$4((LegendMap) obj);
            case 3:
                return MapLegendsScreensKt.lambda$const$0((AnimatedContentTransitionScope) obj);
            default:
                return MapLegendsScreensKt.MapLegendsList$lambda$0((LegendCountry) obj);
        }
    }
}
