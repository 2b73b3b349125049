/*
 * Carries two long values and, on invoke, forwards them in their stored order to managers.c.a for
 * kind 0 or to Braze.c0 for any other kind.
 */
package app.webview.handlers;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class TimeRangeSupplier implements Function0 {

    public final int kind;

    public final long first;

    public final long second;

    public TimeRangeSupplier(long j, long j2, int i) {
        this.kind = i;
        this.first = j;
        this.second = j2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.c.a(this.first, this.second);
            default:
                return Braze.c0(this.first, this.second);
        }
    }
}
