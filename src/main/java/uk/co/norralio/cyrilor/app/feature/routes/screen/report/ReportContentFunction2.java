/*
 * Adapts one of two list-rendering functions to the two-argument shape that Compose uses: a
 * Composer plus an int of flags. The modifier, items, callback and both flag values are captured
 * at construction, so each invoke re-runs the same call with them. Kind 0 targets the report
 * reason list, and every other kind targets the search results.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.search.screen.SearchScreenKt;

public final class ReportContentFunction2 implements Function2 {
    public final int changed;
    public final int defaultsFlags;
    public final Function1 first;
    public final List items;
    public final int kind;
    public final Modifier modifier;

    public ReportContentFunction2(Modifier modifier2, List items2, Function1 function1, int changed2, int defaultsFlags2, int kind2) {
        this.kind = kind2;
        this.modifier = modifier2;
        this.items = items2;
        this.first = function1;
        this.changed = changed2;
        this.defaultsFlags = defaultsFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both branches unbox flagsArg as an Integer, so a null or non-Integer argument throws
        // before either list function runs. The stored changed and defaultsFlags values pass
        // through untouched.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                return ReportScreensKt.recomposeReasonList(this.modifier, this.items, this.first, this.changed, this.defaultsFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) flagsArg;
                return SearchScreenKt.recomposeSearchResults(this.modifier, this.items, this.first, this.changed, this.defaultsFlags, composer2, intValue2);
        }
    }
}
