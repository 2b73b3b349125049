/*
 * One-argument callbacks that carry two captured objects, source and handler. Kinds 0 and 1 treat
 * them as the path conditions and create-route view models and receive a Pin or a PathCondition.
 * Any other kind treats source as a List and handler as a Function1 and receives a LazyListScope,
 * so the constructor used must match the branch.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.model.livedata.PathCondition;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel;
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin;

public final class PathConditionFunction1 implements Function1 {
    public final int kind;
    public final Object source;
    public final Object handler;

    public PathConditionFunction1(int i, Object source, Object handler) {
        this.kind = i;
        this.source = source;
        this.handler = handler;
    }

    /**
     * Shortcut for kind 1. It assigns handler before source, but the result is the same as calling
     * the general constructor with (1, pathConditionsViewModel, createRouteViewModel).
     */
    public PathConditionFunction1(PathConditionsViewModel pathConditionsViewModel, CreateRouteViewModel createRouteViewModel) {
        this.kind = 1;
        this.handler = createRouteViewModel;
        this.source = pathConditionsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are copied to locals once, then cast per branch.
        int i = this.kind;
        Object source = this.source;
        Object handler = this.handler;
        switch (i) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$30.RouteSheetContent$lambda$33$lambda$32$lambda$31$lambda$27((PathConditionsViewModel) source, (CreateRouteViewModel) handler, (Pin) obj);
            case 1:
                // The argument order flips here: the create-route view model comes first, then the
                // path conditions view model, unlike kind 0.
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$30.RouteSheetContent$lambda$33$lambda$32$lambda$31$lambda$28((CreateRouteViewModel) handler, (PathConditionsViewModel) source, (PathCondition) obj);
            default:
                // The list and the Function1 are passed before the scope, so the handler gets
                // everything it needs to add items to the lazy list.
                return CreateRouteScreenKt.routeConditionItems$lambda$44$lambda$43$lambda$42$lambda$41$lambda$40((List) source, (Function1) handler, (LazyListScope) obj);
        }
    }
}
