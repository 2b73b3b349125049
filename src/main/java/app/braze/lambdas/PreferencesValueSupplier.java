/*
 * Defers a call that combines a Preferences.Key with a value. Kind 0 passes the key and then the
 * value to one call, while kind 1 and higher pass the value and then the key to one of two other
 * calls.
 */
package app.braze.lambdas;

import androidx.datastore.preferences.core.Preferences;

import com.braze.storage.d0;
import com.braze.storage.l0;

import kotlin.jvm.functions.Function0;

public final class PreferencesValueSupplier implements Function0 {
    
    public final int kind;
    public final Object value;
    public final Preferences.Key key;
    
    /**
     * This form always sets kind to 0, which pairs it with the key-first call in invoke().
     */
    public PreferencesValueSupplier(Preferences.Key key, Object defaultValue) {
        this.kind = 0;
        this.key = key;
        this.value = defaultValue;
    }
    
    /**
     * Here the value comes first and kind last, matching the value-first calls chosen for kinds
     * other than 0.
     */
    public PreferencesValueSupplier(Object propertiesJson, Preferences.Key key, int kind) {
        this.kind = kind;
        this.value = propertiesJson;
        this.key = key;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return d0.a(key, value);
            case 1:
                return l0.a(value, key);
            default:
                return l0.b(value, key);
        }
    }
}
