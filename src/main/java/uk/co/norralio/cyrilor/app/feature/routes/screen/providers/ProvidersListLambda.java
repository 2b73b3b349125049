/*
 * Packs five unrelated one-argument callbacks behind one Function1, choosing the behaviour by kind
 * and reusing three Object fields for whatever each branch needs. Kinds 0, 1 and 3 fill a
 * LazyListScope with providers, sort options or tips. Kind 2 updates a loaded upsell state, and
 * the remaining branch handles a wearable DataItemBuffer. The four-argument constructor takes kind
 * from its caller, while the three-argument one always sets 4.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.providers;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;

import com.google.android.gms.wearable.DataItemBuffer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.route.SortOption;
import uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsFilterScreenKt;
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState;
import uk.co.norralio.cyrilor.app.feature.tips.TipsScreenKt;
import uk.co.norralio.cyrilor.wearcommon.WearableDataObserver;

public final class ProvidersListLambda implements Function1 {
    /**
     * Any value outside 0 to 3 selects the data-item branch, which casts the receiver to
     * DataItemBuffer.
     */
    public final int kind;
    public final Object items;
    public final Object selected;
    public final Object onSelect;

    /**
     * The caller must pass field values whose types match the casts in the branch for the given
     * kind, for example a Map, a String and a Function2 for kind 0.
     */
    public ProvidersListLambda(Object items, Object selected, Object onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    /**
     * The callback goes into items, the observer into onSelect and the session id into selected,
     * and the default branch reads them back from those same fields.
     */
    public ProvidersListLambda(final Function1 function1, final WearableDataObserver observer, final String sessionId) {
        this.kind = 4;
        this.items = function1;
        this.onSelect = observer;
        this.selected = sessionId;
    }

    public Object invoke(Object receiver) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                LazyListScope providersScope = (LazyListScope) receiver;
                return ProvidersFilterScreenKt.providersListContent(
                        (Map) this.items,
                        (String) this.selected,
                        (Function2) this.onSelect,
                        providersScope);
            case 1:
                LazyListScope sortScope = (LazyListScope) receiver;
                return SortOptionsFilterScreenKt.sortOptionsListContent(
                        (List) this.items,
                        (SortOption) this.selected,
                        (Function1) this.onSelect,
                        sortScope);
            case 2:
                // Here the receiver is the loaded upsell state, not a list scope, and items,
                // selected and onSelect carry the subscription model, the view model and a list.
                UpsellViewState.Loaded loaded = (UpsellViewState.Loaded) receiver;
                return UpsellViewModel.updateLoadedState(
                        (OsSubscriptionModel) this.items,
                        (UpsellViewModel) this.selected,
                        (List) this.onSelect,
                        loaded);
            case 3:
                LazyListScope tipsScope = (LazyListScope) receiver;
                return TipsScreenKt.tipsListContent(
                        (List) this.items,
                        (PaddingValues) this.selected,
                        (Function2) this.onSelect,
                        tipsScope);
            default:
                // The buffer arrives as the receiver, while the callback, observer and session id
                // come from the fields set by the three-argument constructor.
                final DataItemBuffer buffer = (DataItemBuffer) receiver;
                return WearableDataObserver.handleDataItems((Function1)this.items, (WearableDataObserver)this.onSelect,
                        (String)this.selected, buffer);
        }
    }
}
