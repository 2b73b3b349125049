/*
 * Defers one of five calls on a single Preferences.Key. Kinds 0 to 3 each pick one, any other kind
 * picks the fifth, and invoke() returns that call's result.
 */
package app.braze.lambdas;

import androidx.datastore.preferences.core.Preferences;

import com.braze.storage.d0;
import com.braze.storage.t;
import com.braze.storage.z_2;

import kotlin.jvm.functions.Function0;

public final class PreferencesKeySupplier implements Function0 {
    
    public final int kind;
    public final Preferences.Key key;
    
    public PreferencesKeySupplier(Preferences.Key key, int kind) {
        this.kind = kind;
        this.key = key;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return d0.a(key);
            case 1:
                return t.a(key);
            case 2:
                return t.b(key);
            case 3:
                return z_2.a(key);
            // Reached for kind 4 and for every value outside 0 to 3.
            default:
                return z_2.b(key);
        }
    }
}
