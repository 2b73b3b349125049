/*
 * Builds lazy-list content inside a LazyListScope by passing the stored items, click handler and
 * padding to one of two list builders, chosen by an integer fixed at construction. Selector 0 goes
 * to the about list builder, and any other value goes to the support list builder.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.about;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportScreenKt;

public final class AboutListContent implements Function1 {
    // Selects which list content this instance builds.
    public final int classId;
    public final List items;
    public final Function1 onItemClick;
    public final PaddingValues contentPadding;

    public AboutListContent(List list, Function1 function1, PaddingValues paddingValues, int i) {
        this.classId = i;
        this.items = list;
        this.onItemClick = function1;
        this.contentPadding = paddingValues;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope, or the cast throws ClassCastException before any
        // content is built.
        LazyListScope lazyColumn = (LazyListScope) obj;
        int i = this.classId;
        PaddingValues padding = this.contentPadding;
        switch (i) {
            case 0:
                return AboutScreenKt.callAboutListContent(this.items, this.onItemClick, padding, lazyColumn);
            default:
                return SupportScreenKt.callSupportListContent(this.items, this.onItemClick, padding, lazyColumn);
        }
    }
}
