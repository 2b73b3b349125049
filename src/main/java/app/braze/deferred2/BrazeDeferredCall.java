/*
 * Holds a target object, two ints and a kind, and on invoke() makes one of three calls with them,
 * returning that call's result. The Month constructor always sets kind to 2. The four-argument
 * constructor takes kind directly, and any value other than 0 or 1 ends in the default branch.
 */
package app.braze.deferred2;

import android.graphics.BitmapFactory;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeDeferredCall implements Function0 {
    
    // Selects which call invoke() makes.
    public final int kind;
    public final Object target;
    public final int second;
    public final int first;
    
    /**
     * Kind 2 is not matched by any case, so invoke() takes the default branch and the Month
     * reaches the BrazeUser call.
     */
    public BrazeDeferredCall(int first, Month month, int second) {
        this.kind = 2;
        this.first = first;
        this.target = month;
        this.second = second;
    }
    
    public BrazeDeferredCall(final Object callData, final int n, final int n2, final int kind) {
        this.kind = kind;
        this.target = callData;
        this.first = n;
        this.second = n2;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The target must match the cast for the chosen kind. A mismatch shows up as a
                // ClassCastException only when invoke() runs, not at construction.
                return com.braze.requests.util.b.a((com.braze.requests.util.b)this.target, this.first, this.second);
            case 1:
                return BrazeImageUtils.r((BitmapFactory.Options)this.target, this.first, this.second);
            default:
                return BrazeUser.z(this.first, (Month)this.target, this.second);
        }
    }
}
