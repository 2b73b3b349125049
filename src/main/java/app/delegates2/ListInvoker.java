/*
 * Wraps an ArrayList and a selector as a no-argument function. Invoke hands the list to one of
 * thirteen actions, mostly Braze calls, and returns the result. Cases 10 and 11 return only the
 * list's size, and case 8 reads the first element as a KType. The constructor stores the list
 * reference itself, so changes made to the list before invoke are seen by the call.
 */
package app.delegates2;

import androidx.compose.animation.EnterTransition;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.f0_2;
import com.braze.managers.q0;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingStatisticsKt;

/** Runs the action picked by {@code variant} with the stored list. */
public final class ListInvoker implements Function0 {
    public final int variant;
    public final ArrayList items;

    public ListInvoker(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Read once into a local, so every case works on the same reference.
        ArrayList items = this.items;
        switch (this.variant) {
            case 0:
                return BrazeGeofenceManager.d(items);
            case 1:
                return f0_2.a(items);
            case 2:
                return com.braze.managers.i.a(items);
            case 3:
                return com.braze.managers.i.c(items);
            case 4:
                return q0.a((List) items);
            case 5:
                return ((BannersDataStoreProvider.Companion) null).d(items);
            case 6:
                return ((ContentCardsDataStoreProvider.Companion) null).h(items);
            case 7:
                return ((TriggerDataStoreProvider.Companion) null).a(items);
            case 8:
                // Needs at least one element. An empty list makes get(0) throw
                // IndexOutOfBoundsException, and a first element that is not a KType makes the
                // cast throw ClassCastException.
                return ((KType) items.get(0)).d();
            case 9:
                return com.braze.triggers.managers.f.d(items);
            case 10:
                {
                    EnterTransition transition = TrackingStatisticsKt.enterTransition;
                    // Returns the size boxed as an Integer, for example 3 for a three-item list;
                    // case 11 gives the same value.
                    return items.size();
                }
            case 11:
                return items.size();
            default:
                return com.braze.communication.f.a(items);
        }
    }
}
