/*
 * Captures a modifier, a pull-refresh state, a refreshing flag, a refresh callback and two int
 * masks. When invoked with a Composer and an Integer, it forwards all of them to one of two
 * composable helpers and returns that helper's result. Kind 0 selects photosRefreshContent, and
 * any other kind selects the last-opened screen's showErrorPlaceholder, so one set of captured
 * values can serve either screen.
 */
package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedScreenKt;

public final class PhotosPullRefreshContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final PullRefreshState state;
    public final boolean refreshing;
    public final Function0 onRefresh;
    public final int changed;
    public final int defaults;
    
    public PhotosPullRefreshContent(final Modifier modifier, final PullRefreshState state, final boolean refreshing, final Function0 onRefresh, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.refreshing = refreshing;
        this.onRefresh = onRefresh;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The default label is written first, but it is still taken only when kind is not 0,
        // because label order has no effect on matching.
        switch (this.kind) {
            default: {
                return LastOpenedScreenKt.showErrorPlaceholder(this.modifier, this.state, this.refreshing, this.onRefresh, this.changed, this.defaults, (Composer)o, (Integer)o2);
            }
            case 0: {
                return PhotosScreenKt.photosRefreshContent(this.modifier, this.state, this.refreshing, this.onRefresh, this.changed, this.defaults, (Composer)o, (Integer)o2);
            }
        }
    }
}
