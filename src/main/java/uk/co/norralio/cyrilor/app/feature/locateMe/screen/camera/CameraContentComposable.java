/*
 * Deferred call to one of two composables, CameraScreenKt.CameraOverlay or
 * AddReviewScreenKt.RatingSelector. It holds their arguments until it is invoked with a Composer
 * and an Integer. The constructor used fixes kind, and kind decides how content is cast.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.AddReviewScreenKt;

public final class CameraContentComposable implements Function2 {
    /**
     * Set only by the constructors: 0 from the Modifier-first one and 1 from the Function1 one.
     */
    public final int kind;
    public final float size;
    // Holds a Modifier for kind 0 and a Function1 otherwise
    public final Object content;
    public final int flags;

    public CameraContentComposable(Modifier modifier, float f, int i) {
        this.kind = 0;
        this.content = modifier;
        this.size = f;
        this.flags = i;
    }

    public CameraContentComposable(float f, Function1 function1, int i) {
        this.kind = 1;
        this.size = f;
        this.content = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Any kind other than 0 takes the RatingSelector branch. The Function1 cast of content
        // holds because only the float-first constructor sets kind 1. size and flags pass through
        // unchanged in both branches.
        switch (kind) {
            case 0:
                return CameraScreenKt.CameraOverlay((Modifier) this.content, this.size, this.flags, composer, intValue);
            default:
                return AddReviewScreenKt.RatingSelector(this.size, (Function1) this.content, this.flags, composer, intValue);
        }
    }
}
