/*
 * Runs one of four actions on a stored target when invoke() is called, so the expected type of the
 * target depends on kind. Kind 0 passes the target and the flag to a storage call and returns its
 * result. Kinds 1 to 3 act only when enabled is true and return Unit either way. Kind 1 emits Unit
 * into a MutableSharedFlow, kind 2 emits into the flow an input-service adapter supplies, and any
 * other kind invokes the target as a Function0.
 */
package app.braze.lambdas;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class FlowEmitSupplier implements Function0 {
    
    public final int kind;
    public final Object target;
    public final boolean enabled;
    
    /**
     * This form always sets kind to 0, so the target and flag go straight to the storage call.
     */
    public FlowEmitSupplier(Object context, boolean enabled) {
        this.kind = 0;
        this.target = context;
        this.enabled = enabled;
    }
    
    public FlowEmitSupplier(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object context = this.target;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                return com.braze.storage.b.b(context, enabled);
            case 1:
                int i = BasicTextFieldKt.b;
                if (enabled) {
                    ((MutableSharedFlow)context).tryEmit(unit);
                }
                return unit;
            case 2:
                if (enabled) {
                    MutableSharedFlow flow = ((AndroidLegacyPlatformTextInputServiceAdapter)((LegacyPlatformTextInputServiceAdapter)context)).j();
                    // When the adapter yields no flow, nothing is emitted, but Unit is still
                    // returned.
                    if (flow != null) {
                        ((SharedFlowImpl)flow).tryEmit(unit);
                    }
                }
                return unit;
            default:
                ContextMenuColors contextMenuColors = ContextMenuUiKt.a;
                if (enabled) {
                    ((Function0)context).invoke();
                }
                return unit;
        }
    }
}
