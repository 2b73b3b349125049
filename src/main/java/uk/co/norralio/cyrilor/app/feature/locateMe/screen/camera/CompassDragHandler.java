/*
 * Four-argument adapter that unpacks two Offset values and two Float values. It forwards them,
 * with the stored onRotate callback first, to CameraScreenKt$Compass$1$1.onTransform and returns
 * whatever that returns.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CompassDragHandler implements Function4 {
    public final Function1 onRotate;

    public CompassDragHandler(Function1 function1) {
        this.onRotate = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset offset = (Offset) obj;
        Offset offset2 = (Offset) obj2;
        // Both floats are unboxed before the call, so a null third or fourth argument throws
        // NullPointerException.
        float floatValue = ((Float) obj3).floatValue();
        return CameraScreenKt$Compass$1$1.onTransform(this.onRotate, offset, offset2, floatValue, ((Float) obj4).floatValue());
    }
}
