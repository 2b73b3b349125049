/*
 * Compares two values and returns the result as a boxed Boolean, choosing the type by mode. Mode 0
 * compares HomeViewModel.LocationPermission values by reference. Every other mode unboxes both
 * arguments as Booleans, so a null or non-Boolean argument throws.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home;

import kotlin.jvm.functions.Function2;

public final class EqualityComparator implements Function2 {
    public final int mode;

    public EqualityComparator(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return (HomeViewModel.LocationPermission) first == (HomeViewModel.LocationPermission) second;
            case 1:
                return ((Boolean) first).booleanValue() == ((Boolean) second).booleanValue();
            default:
                return ((Boolean) first).booleanValue() == ((Boolean) second).booleanValue();
        }
    }
}
