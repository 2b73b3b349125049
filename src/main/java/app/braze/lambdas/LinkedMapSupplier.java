/*
 * Defers a call on the stored LinkedHashMap and returns its result. Kinds 0 and 1 go to the
 * push-delivery and push-max store companions, kind 2 goes to one trigger-manager call, and any
 * other kind to another.
 */
package app.braze.lambdas;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class LinkedMapSupplier implements Function0 {
    
    public final int kind;
    public final LinkedHashMap map;
    
    /**
     * The map reference is kept as given, so any change made to the map before invoke() is what
     * the deferred call sees.
     */
    public LinkedMapSupplier(LinkedHashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LinkedHashMap value = map;
                return ((PushDeliveryDataStoreProvider.Companion) null).d(value);
            case 1:
                LinkedHashMap value2 = map;
                return ((PushMaxDataStoreProvider.Companion) null).c(value2);
            case 2:
                LinkedHashMap linkedHashMap = map;
                return com.braze.triggers.managers.f.a(linkedHashMap);
            default:
                LinkedHashMap linkedHashMap2 = map;
                return com.braze.triggers.managers.h.a(linkedHashMap2);
        }
    }
}
