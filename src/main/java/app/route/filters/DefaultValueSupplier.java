/*
 * Supplies assorted default and factory values through one Function0, picking by the int kind set
 * at construction. Kinds 0 to 8 return SortOption and Visibility serializers, finishing the
 * SortOption subtypes begun in ActivityFilterSupplier. The rest yield plain values such as null,
 * Unit, Boolean.TRUE, a random int, a UUID string, a SolidColor, a zero IntOffset or a new
 * SnapshotStateObserver. Some kinds give a fresh object per call and others a shared constant, so
 * callers must not assume either.
 */
package app.route.filters;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.compose.lambdas.DispatchingLambda;

import com.braze.ui.actions.UriAction;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import uk.co.norralio.model.route.SortOption;
import uk.co.norralio.model.route.Visibility;

public final class DefaultValueSupplier implements Function0 {

    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read once before the switch so cases 19 and 25 return the shared Kotlin Unit object.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 are the SortOption subtypes after AscentAsc; 5 to 8 are Visibility
                // and its three subtypes.
                return SortOption.AscentDesc.createSerializer();
            case 1:
                return SortOption.DistanceAsc.createSerializer();
            case 2:
                return SortOption.DistanceDesc.createSerializer();
            case 3:
                return SortOption.NearestMe.createSerializer();
            case 4:
                return SortOption.PopularDesc.createSerializer();
            case 5:
                return Visibility.createSerializer();
            case 6:
                return Visibility.Private.createSerializer();
            case 7:
                return Visibility.Public.createSerializer();
            case 8:
                return Visibility.Unlisted.createSerializer();
            case 9:
                return com.braze.triggers.utils.c.a();
            case 10:
                return com.braze.triggers.utils.c.c();
            case 11:
                return com.braze.triggers.utils.c.b();
            case 12:
                // Random value from 65536 up to Integer.MAX_VALUE.
                Random.a.getClass();
                return Random.b.c(2147418112) + 65536;
            case 13:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = LocalViewModelStoreOwner.a;
                // Kinds 13, 20, 21 and 27 all return null, so a caller asking for these must
                // handle a null value.
                return null;
            case 14:
                return UriAction.h();
            case 15:
                return UriAction.l();
            case 16:
                return UriAction.m();
            case 17:
                return UriAction.b();
            case 18:
                // A new random UUID string is made on every call, so, unlike the constant cases,
                // two calls give different strings in practice.
                return UUID.randomUUID().toString();
            case 19:
                return unit;
            case 20:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = LocalActivityResultRegistryOwner.a;
                return null;
            case 21:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal3 = LocalOnBackPressedDispatcherOwner.a;
                return null;
            case 22:
                DispatchingLambda transitionLambda = TransitionKt.a;
                // A new observer is made and one of its fields set before return, so each call
                // gets its own instance rather than a shared one.
                SnapshotStateObserver snapshotStateObserver = new SnapshotStateObserver(new DispatchingLambda(8));
                snapshotStateObserver.h = Snapshot.Companion.d(snapshotStateObserver.d);
                return snapshotStateObserver;
            case 23:
                return Boolean.TRUE;
            case 24:
                float f = DragGestureDetectorKt.a;
                return Boolean.TRUE;
            case 25:
                float f2 = DragGestureDetectorKt.a;
                return unit;
            case 26:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal4 = AutofillHighlightKt.a;
                // A new SolidColor on each call, built from one fixed int colour value.
                return new SolidColor(ColorKt.b(1308617531));
            case 27:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
                return null;
            case 28:
                // Kind 28 and every other unmatched kind, including negatives, return a new
                // IntOffset with packed value 0, that is x 0 and y 0.
                return new IntOffset(0L);
            default:
                return new IntOffset(0L);
        }
    }
}
