/*
 * Draws a LoadingSpinner whose modifier is built from the activity_recording_spinner_size
 * dimension resource. ComposableSingletons$ToastBuilderKt wraps this one shared object so it can
 * be reused.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.toast;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.loading.LoadingComponentsKt;
import uk.co.norralio.cyrilor.R;

final class ComposableSingletons$ToastBuilderKt$1 implements Function2<Composer, Integer, Unit> {
    /**
     * The only instance, created when the class loads; the holder's static lambda field points at
     * it.
     */
    public static final ComposableSingletons$ToastBuilderKt$1 INSTANCE = new ComposableSingletons$ToastBuilderKt$1();

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2 and the composer's D() returns true, V() is
        // called and no spinner is emitted on this pass.
        if ((changed.intValue() & 3) == 2 && ((GapComposer) composer).D()) {
            ((GapComposer) composer).V();
        } else {

            LoadingComponentsKt.LoadingSpinner(SizeKt.q(Modifier.Companion.a, PrimitiveResources_androidKt.a(composer, R.dimen.activity_recording_spinner_size)), 0, 0L, 0.0f, 0.0f, 0.0f, null, composer, 0);

        }
        return Unit.a;
    }

    public ComposableSingletons$ToastBuilderKt$1() {
    }
}
