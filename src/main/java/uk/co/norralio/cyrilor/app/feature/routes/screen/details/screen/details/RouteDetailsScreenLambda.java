/*
 * Captures the route details screen's inputs in a Function2 over a Composer and a changed int, so
 * a composable can be called again later with the same values. The inputs are the view model, view
 * state, download state, item list, pull-refresh state, a flag and a position. The variant given
 * at construction picks which RouteDetailsScreenKt function receives them.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.DownloadState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState;

public final class RouteDetailsScreenLambda implements Function2 {

    public final DownloadState downloadState;
    public final List items;
    public final PullRefreshState pullRefreshState;
    public final RouteDetailsViewModel viewModel;
    public final boolean enabled;
    public final int position;
    public final ViewState viewState;

    /**
     * Parameter order differs from field order: the view model comes first, variant comes last,
     * and bool is stored as enabled.
     */
    public RouteDetailsScreenLambda(RouteDetailsViewModel vm, ViewState vs, DownloadState ds, List listParam,
            PullRefreshState pullRef, boolean bool, int position, int variant) {
        this.variant = variant;
        this.downloadState = ds;
        this.items = listParam;
        this.pullRefreshState = pullRef;
        this.viewModel = vm;
        this.enabled = bool;
        this.position = position;
        this.viewState = vs;
    }

    /**
     * 0 selects recomposeContent; any other value, such as 1 or -1, selects recomposeBody.
     */
    public final int variant;

    @Override
    public Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer strLifoCode = (Composer) obj;
                // changed arrives as an Object and is unboxed through Number, so any Number
                // subtype works; anything else throws ClassCastException.
                int intParam = ((Number) changed).intValue();
                boolean bool = this.enabled;
                int position = this.position;

                return RouteDetailsScreenKt.recomposeContent(this.viewModel, this.viewState, this.downloadState, this.items, this.pullRefreshState, bool, position, strLifoCode, intParam);
            }
            default:
                Composer strCaseCode = (Composer) obj;
                int intCaseCode = ((Number) changed).intValue();
                boolean boolOp = this.enabled;
                int positionOp = this.position;
                PullRefreshState pullRef = this.pullRefreshState;
                List listOp = this.items;

                // Same nine arguments in the same order as the case 0 call; only the target
                // function differs.
                return RouteDetailsScreenKt.recomposeBody(
                        this.viewModel,
                        this.viewState,
                        this.downloadState,
                        listOp,
                        pullRef,
                        boolOp,
                        positionOp,
                        strCaseCode,
                        intCaseCode
                );
        }

    }
}
