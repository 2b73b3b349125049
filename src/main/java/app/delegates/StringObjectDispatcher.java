/*
 * Defers one Braze SDK call taking the stored text and target, picked by kind, behind Function0.
 * Argument order depends on the callee: kinds 0 to 3, 8, 9 and the default pass target first,
 * while 4 to 7 pass text first.
 */
package app.delegates;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.IPropertiesObject;
import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.p;
import com.braze.storage.u1_2;

import kotlin.jvm.functions.Function0;

public final class StringObjectDispatcher implements Function0 {

    public final String text;
    /**
     * Typed as Object, so any reference, null included, is accepted here; no type check happens in
     * this class.
     */
    public final Object target;
    public final int kind;

    public StringObjectDispatcher(String text, Object target, int kind) {
        this.kind = kind;
        this.text = text;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> CachedConfigurationProvider.d(target, text);
            case 1 -> CachedConfigurationProvider.b(target, text);
            case 2 -> CachedConfigurationProvider.f(target, text);
            // static method on the companion class, no instance needed
            case 3 -> ((TriggerDataStoreProvider.Companion) null).k(target, text);
            case 4 -> p.a(text, target);
            case 5 -> p.b(text, target);
            case 6 -> u1_2.d(text, target);
            case 7 -> u1_2.b(text, target);
            case 8 -> IPropertiesObject.a(target, text);
            case 9 -> BrazeUser.i(target, text);
            // Kind 10 and any other unmatched kind, negatives included, land here.
            default -> BrazeUser.k(target, text);
        };
    }
}
