/*
 * Captures an untyped value and a selector, then on invoke passes that value to one of ten calls
 * or returns it unchanged; since the value is stored as Object, the caller must pair each kind
 * with a value the chosen call accepts.
 */
package app.delegates2;

import com.braze.managers.g0_2;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;
import com.braze.storage.SdkMetadataDataStoreProvider;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/** Supplies a value computed from the captured object, or the object itself by default. */
public final class ObjectSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public ObjectSupplier(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return g0_2.a(this.value);
            case 1:
                return com.braze.requests.c.a(this.value);
            case 2:
                return ((BannersDataStoreProvider.Companion) null).a(this.value);
            case 3:
                return ((ContentCardsDataStoreProvider.Companion) null).a(this.value);
            case 4:
                return ((PushMaxDataStoreProvider.Companion) null).e(this.value);
            // Kind 5 casts to Set first, so a value that is not a Set throws ClassCastException
            // here.
            case 5:
                return ((SdkMetadataDataStoreProvider.Companion) null).b((Set) this.value);
            case 6:
                return com.braze.support.d.c(this.value);
            case 7:
                return com.braze.support.d.d(this.value);
            case 8:
                return com.braze.support.d.a(this.value);
            case 9:
                return com.braze.support.d.b(this.value);
            // Any kind outside 0 to 9 returns the captured value itself, turning the supplier into
            // a constant: kind 10 built with the string "x" yields "x".
            default:
                return this.value;
        }
    }
}
