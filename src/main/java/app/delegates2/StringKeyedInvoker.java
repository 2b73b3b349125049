/*
 * Captures one string and, when invoked, hands it to one of thirty static or companion methods
 * chosen by the selector, then returns that method's result. The calls span manager classes,
 * BrazeProperties, the outgoing event a class, request classes and storage providers, and the
 * selector alone decides which one receives the string. The string and the selector are the only
 * state, and every invoke repeats the call.
 */
package app.delegates2;

import com.braze.managers.q0;
import com.braze.managers.t0;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.a1_2;
import com.braze.storage.f1_2;
import com.braze.storage.h1;

import kotlin.jvm.functions.Function0;

/** Calls the Braze function picked by {@code variant} with the stored string. */
public final class StringKeyedInvoker implements Function0 {
    /**
     * Ranges: 0 to 3 call q_2, q0, t0 and w, 4 calls BrazeProperties, and 5 to 11 call the
     * outgoing event a. 12 to 14 call request classes b, d and l_2. 15 to 20 call the companions
     * of the banners, content cards, feature flags and trigger providers. 21 to 26 call storage
     * a1_2, 27 calls f1_2, 28 calls h1, and any other value calls storage l_2.d.
     */
    public final int variant;
    public final String key;

    /**
     * The string comes first and the selector second.
     */
    public StringKeyedInvoker(String key, int variant) {
        this.variant = variant;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Several cases share a method name across classes, such as b here and in case 11,
                // so the class decides which method a selector reaches.
                return com.braze.managers.q_2.b(key);
            case 1:
                return q0.b(key);
            case 2:
                return t0.b(key);
            case 3:
                return com.braze.managers.w.a(key);
            case 4:
                return BrazeProperties.e(key);
            case 5:
                return com.braze.models.outgoing.event.a.n(key);
            case 6:
                return com.braze.models.outgoing.event.a.d(key);
            case 7:
                return com.braze.models.outgoing.event.a.f(key);
            case 8:
                return com.braze.models.outgoing.event.a.h(key);
            case 9:
                return com.braze.models.outgoing.event.a.l(key);
            case 10:
                return com.braze.models.outgoing.event.a.j(key);
            case 11:
                return com.braze.models.outgoing.event.a.b(key);
            case 12:
                return com.braze.requests.b.a(key);
            case 13:
                return com.braze.requests.d.a(key);
            case 14:
                return com.braze.requests.l_2.b(key);
            case 15:
                return ((BannersDataStoreProvider.Companion) null).h(key);
            case 16:
                return ((ContentCardsDataStoreProvider.Companion) null).b(key);
            case 17:
                return ((FeatureFlagsDataStoreProvider.Companion) null).f(key);
            case 18:
                return ((FeatureFlagsDataStoreProvider.Companion) null).i(key);
            case 19:
                return ((TriggerDataStoreProvider.Companion) null).b(key);
            case 20:
                return ((TriggerDataStoreProvider.Companion) null).f(key);
            case 21:
                return a1_2.f(key);
            case 22:
                return a1_2.d(key);
            case 23:
                return a1_2.e(key);
            case 24:
                return a1_2.a(key);
            case 25:
                return a1_2.b(key);
            case 26:
                return a1_2.c(key);
            case 27:
                return f1_2.b(key);
            case 28:
                return h1.a(key);
            default:
                return com.braze.storage.l_2.d(key);
        }
    }
}
