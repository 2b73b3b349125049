/*
 * Captures a list and a selector and defers one of several list-based calls until invoke runs; the
 * field holds the list reference, so changes made to that list before invoke are what the call
 * sees.
 */
package app.delegates2;

import com.braze.managers.c0_2;
import com.braze.storage.SdkMetadataDataStoreProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

/** Adapts a list argument as a 0-argument function reference. */
public final class ListSupplier implements Function0 {
    public final int kind;
    public final List list;

    public ListSupplier(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        List list = this.list;
        switch (this.kind) {
            case 0:
                return c0_2.a(list);
            case 1:
                return com.braze.managers.f.b(list);
            case 2:
                return com.braze.models.outgoing.e_2.a(list);
            case 3:
                return ((SdkMetadataDataStoreProvider.Companion) null).e(list);
            case 4:
                // Cases 4 and 5 need a non-empty list whose first element is a KType; an empty
                // list makes get(0) throw IndexOutOfBoundsException, and another element type
                // throws ClassCastException.
                SerializerCache serializerCache = SerializersCacheKt.a;
                return ((KType) list.get(0)).d();
            case 5:
                SerializerCache serializerCache2 = SerializersCacheKt.a;
                return ((KType) list.get(0)).d();
            case 6:
                return com.braze.triggers.managers.f.b(list);
            case 7:
                return com.braze.triggers.managers.f.c(list);
            // Kinds 8, 9, 10 and every unlisted value return the element count boxed as an
            // Integer, so a three-element list yields 3.
            case 8:
                return Integer.valueOf(list.size());
            case 9:
                return Integer.valueOf(list.size());
            case 10:
                return Integer.valueOf(list.size());
            default:
                return Integer.valueOf(list.size());
        }
    }
}
