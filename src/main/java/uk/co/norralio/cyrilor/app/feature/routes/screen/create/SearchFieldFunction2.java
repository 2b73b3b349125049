/*
 * Replays a composable call with its original arguments. The modifier, two strings and two
 * changed-flag ints are stored at construction. On invoke they are passed, together with the
 * Composer and the Integer, to searchField$lambda$36 for kind 0 or to searchScreen$lambda$25 for
 * any other kind.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.search.screen.SearchScreenKt;

public final class SearchFieldFunction2 implements Function2 {
    public final int kind;
    public final int $$changed;
    public final int $$changed1;
    public final Modifier $modifier;
    public final String $query;
    public final String $sheetState;

    /**
     * changed1 comes before changed here and in both calls, so the two must not be swapped at any
     * call site.
     */
    public SearchFieldFunction2(Modifier modifier, String query, String sheetState, int changed1, int changed, int i) {
        this.kind = i;
        this.$modifier = modifier;
        this.$query = query;
        this.$sheetState = sheetState;
        this.$$changed1 = changed1;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p2 is unboxed with intValue, so a null second argument throws
                // NullPointerException.
                return CreateRouteScreenKt.searchField$lambda$36(this.$modifier, this.$query, this.$sheetState, this.$$changed1, this.$$changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                return SearchScreenKt.searchScreen$lambda$25(this.$modifier, this.$query, this.$sheetState, this.$$changed1, this.$$changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
