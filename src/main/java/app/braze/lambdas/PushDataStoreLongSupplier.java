/*
 * Defers a push data store call on a String key and a nullable Long. Kind 0 uses the delivery
 * store companion, and every other kind the max store companion.
 */
package app.braze.lambdas;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;

import kotlin.jvm.functions.Function0;

public final class PushDataStoreLongSupplier implements Function0 {
    
    public final int kind;
    public final String name;
    public final Long value;
    
    public PushDataStoreLongSupplier(String string, Long n, int kind) {
        this.kind = kind;
        this.name = string;
        this.value = n;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String key = name;
                // Both branches pass the Long before the key, the reverse of the constructor's
                // order.
                return ((PushDeliveryDataStoreProvider.Companion) null).b(value, key);
            default:
                String key2 = name;
                return ((PushMaxDataStoreProvider.Companion) null).a(value, key2);
        }
    }
}
