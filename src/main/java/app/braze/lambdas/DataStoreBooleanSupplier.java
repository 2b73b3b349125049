/*
 * Defers a lookup that takes a String key and a nullable Boolean default. Kind 0 goes through the
 * banners store companion, and every other kind through the feature-flags one.
 */
package app.braze.lambdas;

import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;

import kotlin.jvm.functions.Function0;

public final class DataStoreBooleanSupplier implements Function0 {
    
    public final int kind;
    public final Boolean value;
    public final String key;
    
    /**
     * The Boolean comes before the String here, but both calls in invoke() take the key first.
     */
    public DataStoreBooleanSupplier(int kind, Boolean value, String string) {
        this.kind = kind;
        this.value = value;
        this.key = string;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean defaultValue = value;
                return ((BannersDataStoreProvider.Companion) null).b(key, defaultValue);
            default:
                Boolean defaultValue2 = value;
                return ((FeatureFlagsDataStoreProvider.Companion) null).g(key, defaultValue2);
        }
    }
}
