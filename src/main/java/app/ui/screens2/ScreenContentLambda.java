/*
 * Adapts stored call arguments to the Composer-and-Integer shape Compose uses for restart lambdas.
 * invoke forwards the stored modifier, changed mask and defaults mask to one of thirteen
 * composable functions, picked by kind. Kind 0 has its own argument order and flag handling and
 * returns Unit. Every other kind returns whatever its target returns.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.onboarding.screen.home.OnboardingScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.WelcomeScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.MyRoutesScreenKt;
import uk.co.norralio.cyrilor.app.feature.saved.component.SavedComponentsKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.VariantBUpsellComponentsKt;

public final class ScreenContentLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    /**
     * Selects the target in invoke. Values 0 to 11 each have their own case, and 12 or any other
     * value, negatives included, falls to the default branch.
     */
    public final int kind;

    public ScreenContentLambda(Modifier _modifier, int _changed, int _defaults, int _kind) {
        this.kind = _kind;
        this.modifier = _modifier;
        this.changed = _changed;
        this.defaults = _defaults;
    }

    /**
     * The first argument must be a Composer and the second an Integer. A different type throws
     * ClassCastException, and a null Integer throws NullPointerException when it is checked or
     * unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case (0):
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 uses the Integer only for its null check. It sets the low bit of changed,
                // Compose's forced-recompose bit, and normalises the result with
                // updateChangedFlags. It also passes the Composer before defaults, unlike the
                // other cases. Example: changed 6 becomes 7 before normalisation.
                SavedComponentsKt.a(this.modifier, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.defaults);
                return Unit.INSTANCE;
            case (1):
                // Kinds 1 to 12 pass the stored values unchanged and unbox the Integer as the last
                // argument. For example, kind 3 calls CreateRouteScreenKt.i(modifier, changed,
                // defaults, composer, n).
                return OnboardingScreensKt.s(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case (2):
                return WelcomeScreensKt.b(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case (3):
                return CreateRouteScreenKt.i(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case (4):
                return CreateRouteScreenKt.x(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case (5):
                return MyRoutesScreenKt.h(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case (6):
                return VariantBUpsellComponentsKt.e(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case (7):
                return VariantBUpsellComponentsKt.b(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case (8):
                return VariantBUpsellComponentsKt.i(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case (9):
                return VariantBUpsellComponentsKt.d(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case (10):
                return VariantBUpsellComponentsKt.j(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case (11):
                return VariantBUpsellComponentsKt.h(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return VariantBUpsellComponentsKt.c(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
