/*
 * Draws a loading spinner sized by the activity recording spinner dimension resource, passing zero
 * and null for the spinner's other arguments, as a single shared Compose lambda.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.component;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.loading.LoadingComponentsKt;

final class ToastSpinnerLambda implements Function2<Composer, Integer, Unit> {
    public static final ToastSpinnerLambda INSTANCE = new ToastSpinnerLambda();

    public ToastSpinnerLambda() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // As in the button lambdas, low two bits of i equal to 2 with D() true skip the spinner
        // and call V() instead.
        if ((i & 3) != 2 || !((GapComposer) composer).D()) {
            LoadingComponentsKt.LoadingSpinner(SizeKt.q(Modifier.Companion.$$INSTANCE, PrimitiveResources_androidKt.a(composer, uk.co.norralio.cyrilor.R.dimen.activity_recording_spinner_size)), 0, 0L, 0.0f, 0.0f, 0.0f, null, composer, 0);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
