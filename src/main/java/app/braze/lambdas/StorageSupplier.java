/*
 * Defers one of two static b calls on the stored b instance. Kind 0 selects the first call, and
 * any other value the second.
 */
package app.braze.lambdas;

import com.braze.storage.b;

import kotlin.jvm.functions.Function0;

public final class StorageSupplier implements Function0 {
    
    public final int kind;
    public final b storage;
    
    public StorageSupplier(b storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return b.a(storage);
            default:
                return b.b(storage);
        }
    }
}
