/*
 * Wraps a feature flag and a selector so one Function0 class can defer any of seven flag-based
 * calls until invoke runs; the chosen call runs again on every invoke, and its result is not kept.
 */
package app.delegates2;

import com.braze.managers.f0_2;
import com.braze.models.FeatureFlag;
import com.braze.storage.FeatureFlagsDataStoreProvider;

import kotlin.jvm.functions.Function0;

/** Supplies a value computed from the captured feature flag, the call chosen by {@code kind}. */
public final class FlagSupplier implements Function0 {
    public final int kind;
    public final FeatureFlag flag;

    public FlagSupplier(FeatureFlag featureFlag, int i) {
        this.kind = i;
        this.flag = featureFlag;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 5 each name one call; any other kind, including negatives or 7 and above,
        // falls to the default, so kind 9 runs FeatureFlag.e.
        switch (this.kind) {
            case 0:
                return f0_2.a(this.flag);
            case 1:
                return com.braze.models.outgoing.event.a.b(this.flag);
            case 2:
                return ((FeatureFlagsDataStoreProvider.Companion) null).b(this.flag);
            case 3:
                return FeatureFlag.d(this.flag);
            case 4:
                return FeatureFlag.c(this.flag);
            case 5:
                return FeatureFlag.g(this.flag);
            default:
                return FeatureFlag.e(this.flag);
        }
    }
}
