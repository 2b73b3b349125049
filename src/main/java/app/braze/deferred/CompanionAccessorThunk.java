/*
 * Defers one zero-argument accessor call until invoke runs, picking it by an integer fixed at
 * construction. Selectors 0 to 28 each map to one static or companion accessor, and every other
 * value, negative ones included, falls through to the last one. The result comes back as a plain
 * Object, so the caller must cast it to whatever the chosen accessor returns. The selector is
 * final, so one instance makes the same call on every invoke.
 */
package app.braze.deferred;

import com.braze.requests.framework.g;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.DataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;
import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;
import com.braze.storage.SdkMetadataDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;

import kotlin.jvm.functions.Function0;

// Returns the result of one of the data store providers' companion accessors, chosen by selector.
public final class CompanionAccessorThunk implements Function0 {
    /**
     * Picks the accessor in invoke; set once in the constructor and never changed.
     */
    public final int selector;

    public CompanionAccessorThunk(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by provider: 0 calls the framework class g directly, 1 to 5 the
        // banners companion, 6 to 10 content cards, 11 the base provider, 12 to 17 feature flags,
        // 18 and 19 push delivery, 20 and 21 push max, 22 to 24 SDK metadata, and 25 onward
        // trigger.
        switch (this.selector) {
            case 0:
                return g.f();
            case 1:
                return BannersDataStoreProvider.Companion.g();
            case 2:
                return BannersDataStoreProvider.Companion.i();
            case 3:
                return BannersDataStoreProvider.Companion.f();
            case 4:
                return BannersDataStoreProvider.Companion.c();
            case 5:
                return BannersDataStoreProvider.Companion.e();
            case 6:
                return ContentCardsDataStoreProvider.Companion.g();
            case 7:
                return ContentCardsDataStoreProvider.Companion.f();
            case 8:
                return ContentCardsDataStoreProvider.Companion.e();
            case 9:
                return ContentCardsDataStoreProvider.Companion.c();
            case 10:
                return ContentCardsDataStoreProvider.Companion.d();
            case 11:
                return DataStoreProvider.Companion.a();
            case 12:
                return FeatureFlagsDataStoreProvider.Companion.h();
            case 13:
                return FeatureFlagsDataStoreProvider.Companion.a();
            case 14:
                return FeatureFlagsDataStoreProvider.Companion.d();
            case 15:
                return FeatureFlagsDataStoreProvider.Companion.e();
            case 16:
                return FeatureFlagsDataStoreProvider.Companion.j();
            case 17:
                return FeatureFlagsDataStoreProvider.Companion.c();
            case 18:
                return PushDeliveryDataStoreProvider.Companion.a();
            case 19:
                return PushDeliveryDataStoreProvider.Companion.c();
            case 20:
                return PushMaxDataStoreProvider.Companion.b();
            case 21:
                return PushMaxDataStoreProvider.Companion.d();
            case 22:
                return SdkMetadataDataStoreProvider.Companion.d();
            case 23:
                return SdkMetadataDataStoreProvider.Companion.a();
            case 24:
                return SdkMetadataDataStoreProvider.Companion.c();
            case 25:
                return TriggerDataStoreProvider.Companion.e();
            case 26:
                return TriggerDataStoreProvider.Companion.i();
            case 27:
                return TriggerDataStoreProvider.Companion.h();
            case 28:
                return TriggerDataStoreProvider.Companion.g();
            // Catches every selector not listed above, so 29, 100 or -1 all return this trigger
            // accessor rather than failing.
            default:
                return TriggerDataStoreProvider.Companion.d();
        }
    }
}
