/*
 * Defers one of three Braze calls on an event name and properties until invoked, returning the
 * callee's result unchanged. which picks the callee: 0 goes to event.a.b, 1 to Braze.Y1, and any
 * other value to Braze.b.
 */
package app.events;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class BrazeEventCall implements Function0 {
    public final int which;
    public final String name;
    public final BrazeProperties properties;

    /**
     * which comes last here and is not range-checked, so any value other than 0 or 1 selects
     * Braze.b.
     */
    public BrazeEventCall(String str, BrazeProperties brazeProperties, int i) {
        this.which = i;
        this.name = str;
        this.properties = brazeProperties;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        BrazeProperties obj = this.properties;
        String str = this.name;
        switch (i) {
            case 0:
                return com.braze.models.outgoing.event.a.b(str, obj);
            case 1:
                return Braze.Y1(str, obj);
            default:
                return Braze.b(str, obj);
        }
    }
}
