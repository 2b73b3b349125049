/*
 * Defers one of two DataStoreProvider calls on a DataStoreKey and an untyped value. Kind 0 picks
 * one, and every other kind the other.
 */
package app.braze.lambdas;

import com.braze.enums.DataStoreKey;
import com.braze.storage.DataStoreProvider;

import kotlin.jvm.functions.Function0;

public final class DataStoreKeySupplier implements Function0 {
    
    public final int kind;
    public final DataStoreKey dataStoreKey;
    public final Object value;
    
    /**
     * Kind is the last parameter, and any value except 0 selects the second call.
     */
    public DataStoreKeySupplier(DataStoreKey dataStoreKey, Object value, int kind) {
        this.kind = kind;
        this.dataStoreKey = dataStoreKey;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DataStoreProvider.a(dataStoreKey, value);
            default:
                return DataStoreProvider.e(dataStoreKey, value);
        }
    }
}
