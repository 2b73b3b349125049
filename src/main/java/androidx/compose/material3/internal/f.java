/*
 * When the TooltipState reports it is visible, passes a block built from that state to
 * BuildersKt.d with the captured scope and then sets the captured MutableState to false. Otherwise
 * it returns Unit without side effects.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class f implements Function0 {
    public final TooltipState a;
    public final CoroutineScope b;
    public final MutableState c;

    public f(TooltipState tooltipState, CoroutineScope scope, MutableState visibleState) {
        this.a = tooltipState;
        this.b = scope;
        this.c = visibleState;
    }

    @Override
    public final Object invoke() {
        TooltipState tooltipState = this.a;
        if (tooltipState.isVisible()) {
            BuildersKt.d(this.b, null, null, new BasicTooltipKt$TooltipPopup$1$1$1(tooltipState, null), 3);
            // The flag is cleared in this call after BuildersKt.d returns, not from inside the
            // block.
            this.c.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
