/*
 * Wraps a list, a one-argument callback and a flags int as a two-argument function, with id
 * picking the target: 0 calls ActivityOverviewScreenKt.e, and any other value calls
 * CreateRouteScreenKt.z. Both receive the same stored values plus the Composer and int given to
 * invoke, and the callee's result is returned unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteScreenKt;

public final class RouteListComposableLambda implements Function2 {
    public final int id;
    public final List list;
    public final Function1 action;
    public final int flags;

    public RouteListComposableLambda(List list, Function1 function1, int i, int i2) {
        this.id = i2;
        this.list = list;
        this.action = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object objectValue0, Object objectValue1) {
        int id = this.id;
        Composer composer = (Composer) objectValue0;
        // Unboxing here happens before the switch, so a null second argument throws
        // NullPointerException whichever id is set.
        int changed = (Integer) objectValue1;
        switch (id) {
            case 0:
                return ActivityOverviewScreenKt.e(this.list, this.action, this.flags, composer, changed);
            default:
                return CreateRouteScreenKt.z(this.list, this.action, this.flags, composer, changed);
        }
    }
}
