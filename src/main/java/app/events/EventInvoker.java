/*
 * Holds either a Braze event built from properties, two strings, an amount and a count, or a
 * learn-card selection, and runs it when invoked. The first constructor sets which to 0 and the
 * second to 1. The shared Object fields are cast back according to which.
 */
package app.events;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import com.braze.models.outgoing.BrazeProperties;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard;
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionActions;
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionState;
import uk.co.norralio.cyrilor.app.feature.home.model.LearnTab;

public final class EventInvoker implements Function0 {
    public final int which;
    public final Object target;
    public final Object source;
    public final Object item;
    public final Object value;
    public final int count;

    /**
     * Stores everything in event.a.a's argument order, which invoke then passes through.
     */
    public EventInvoker(BrazeProperties brazeProperties, String str, String str2, BigDecimal bigDecimal, int i) {
        this.which = 0;
        this.target = brazeProperties;
        this.source = str;
        this.item = str2;
        this.value = bigDecimal;
        this.count = i;
    }

    /**
     * value receives the tab index state and count receives the card position, so the field order
     * differs from the parameter order.
     */
    public EventInvoker(LearnSectionActions learnSectionActions, LearnSectionState learnSectionState, LearnCard learnCard, int i, MutableIntState mutableIntState) {
        this.which = 1;
        this.target = learnSectionActions;
        this.source = learnSectionState;
        this.item = learnCard;
        this.count = i;
        this.value = mutableIntState;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Returns whatever event.a.a returns, with no Unit substitution.
                return com.braze.models.outgoing.event.a.a((BrazeProperties) obj, (String) this.source, (String) this.item, (BigDecimal) this.value, this.count);
            default:
                LearnSectionActions learnSectionActions = (LearnSectionActions) obj;
                // The tab is looked up by the state's current int at invoke time, not at
                // construction. The state must be a SnapshotMutableIntStateImpl, and its value
                // must be a valid index into getTabs, or the cast or List.get throws.
                LearnTab tab = ((LearnSectionState) this.source).getTabs().get(((SnapshotMutableIntStateImpl) this.value).getIntValue());
                // onLearnCardSelected receives count plus one, so count 0 is reported as 1.
                int i2 = this.count + 1;
                learnSectionActions.onLearnCardSelected(i2, (LearnCard) this.item, tab);
                return Unit.INSTANCE;
        }
    }
}
