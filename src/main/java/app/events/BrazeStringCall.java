/*
 * Defers a Braze call taking a string and an int until invoked, returning its result. which picks
 * event.a.b for 0, BrazeFileUtils.d for 1 and BrazeUser.K otherwise.
 */
package app.events;

import com.braze.BrazeUser;
import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeStringCall implements Function0 {
    public final int which;
    public final String text;
    public final int count;

    /**
     * With the int first, this constructor fixes which at 1, so invoke always reaches
     * BrazeFileUtils.d.
     */
    public BrazeStringCall(int i, String str) {
        this.which = 1;
        this.text = str;
        this.count = i;
    }

    /**
     * With the string first, which is the third argument and is used as given.
     */
    public BrazeStringCall(String str, int i, int i2) {
        this.which = i2;
        this.text = str;
        this.count = i;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        String str = this.text;
        switch (i) {
            case 0:
                return com.braze.models.outgoing.event.a.b(str, this.count);
            case 1:
                return BrazeFileUtils.d(this.count, str);
            default:
                return BrazeUser.K(this.count, str);
        }
    }
}
