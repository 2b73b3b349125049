/*
 * Exposes four argument-free CompassScreenKt producers through one Function0 type, so a caller
 * picks one by passing its number to the constructor and later calls invoke to get its result.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass;

import kotlin.jvm.functions.Function0;

// One class serves several lambda bodies; variant picks which one runs.
public final class CompassScreenSupplier implements Function0 {
    public final int variant;

    public CompassScreenSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // 0, 1 and 2 map to fixed producers; every other number, negative ones included, falls
        // through to emptyValue rather than failing.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$CompassScreenKt$1.provide();
            case 1:
                return CompassScreenKt.initialValue();
            case 2:
                return CompassScreenKt.defaultValue();
            default:
                return CompassScreenKt.emptyValue();
        }
    }
}
