/*
 * Stores two ints and a kind, and on invoke() passes first and then second to one of six static
 * calls picked by kind, returning that call's result. Kinds 0 to 4 each select one call. Every
 * other value, negatives included, falls to the default.
 */
package app.braze.deferred2;

import com.braze.requests.util.e_2;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

public final class BrazeDeferredCall2 implements Function0 {
    
    // Selects which call invoke() makes.
    public final int kind;
    public final int first;
    public final int second;
    
    /**
     * Kind is the last parameter here, although the field list puts it first.
     */
    public BrazeDeferredCall2(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return e_2.b(first, second);
            case 1:
                return BrazeImageUtils.v(first, second);
            case 2:
                return BrazeImageUtils.g(first, second);
            case 3:
                return BrazeImageUtils.h(first, second);
            case 4:
                return ContentCardAdapter.d(first, second);
            // Reached for 5 and for any value outside 0 to 4, for example -1 or 9.
            default:
                return DefaultInAppMessageViewWrapper$open$2.a(first, second);
        }
    }
}
