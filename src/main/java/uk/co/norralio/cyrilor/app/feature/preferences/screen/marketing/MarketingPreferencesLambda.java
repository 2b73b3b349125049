/*
 * Packs two callbacks into one Function1, choosing the body by the tag given at construction. Tag
 * 0 treats the argument as a LazyListScope and builds list content from the State in first and the
 * view model in second. Any other tag treats the argument as a Boolean and forwards it, with the
 * CheckableItem in second, to the Function2 handler in first.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.CheckableItem;

public final class MarketingPreferencesLambda implements Function1 {
    // Selects which lambda body invoke runs
    public final int tag;
    public final Object first;
    public final Object second;

    public MarketingPreferencesLambda(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (tag) {
            case 0:
                {
                    LazyListScope scope = (LazyListScope) obj;
                    return ComposableSingletons$MarketingPreferencesScreenKt$1$3.listContent((State) first,
                            (MarketingPreferencesViewModel) second, scope);
                }
            default:
                {
                    // Unboxing throws NullPointerException if obj is null.
                    boolean checked = (Boolean) obj;
                    CheckableItem item = (CheckableItem) second;
                    return MarketingPreferencesScreenKt.onMarketingItemCheckedChange((Function2) first, item, checked);
                }
        }
    }
}
