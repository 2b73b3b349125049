/*
 * Captures every argument of a route details content call so Compose can restart it later. invoke
 * unboxes the Composer and int argument and passes them along with all stored values to
 * restartDetailsContent when classId is 0, or to restartDetailsList otherwise. Every field is
 * final and set once, so a new instance is needed whenever any captured argument changes.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.DownloadState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState;

public final class RouteDetailsScreenLambda2 implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    public final Modifier modifier;
    public final PaddingValues paddingValues;
    public final PullRefreshState pullRefreshState;
    public final RouteDetailsViewModel viewModel;
    public final ViewState viewState;
    public final DownloadState downloadState;
    public final List items;
    public final boolean enabled;
    /**
     * Two separate flag ints, forwarded unchanged before the Composer, in the same order as they
     * were given to the constructor.
     */
    public final int changedFlags;
    public final int changedFlags2;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return RouteDetailsScreenKt.restartDetailsContent(this.modifier, this.paddingValues, this.viewModel, this.viewState, this.downloadState, this.items, this.pullRefreshState, this.enabled, this.changedFlags, this.changedFlags2, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return RouteDetailsScreenKt.restartDetailsList(this.modifier, this.paddingValues, this.viewModel, this.viewState, this.downloadState, this.items, this.pullRefreshState, this.enabled, this.changedFlags, this.changedFlags2, composer2, intValue2);
        }
    }

    /**
     * classId is the last parameter, after the two flag ints. Shifting any of the trailing three
     * ints changes both the flags passed on and the branch taken.
     */
    public RouteDetailsScreenLambda2(Modifier modifier, PaddingValues paddingValues, RouteDetailsViewModel routeDetailsViewModel, ViewState viewState, DownloadState downloadState, List list, PullRefreshState pullRefreshState, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.viewModel = routeDetailsViewModel;
        this.viewState = viewState;
        this.downloadState = downloadState;
        this.items = list;
        this.pullRefreshState = pullRefreshState;
        this.enabled = z;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }
}
