/*
 * Re-runs one of many composables with inputs captured earlier. invoke receives the Composer and a
 * boxed change mask, and the index fixed at construction picks which screen or component is called
 * with the stored receiver, argument and two ints. Most branches pass everything, the incoming
 * mask included, to a helper in that screen's file and return the helper's result. Cases 1, 2, 10
 * and 11 instead call the composable directly, ignore the incoming mask, build the changed flags
 * from one stored int and return Unit. The fields never change, so each call repeats the same
 * inputs.
 */
package app.screens.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.solnobex.maps.compose.layers.location.LocationIndicatorLayerKt;
import pl.solnobex.maps.compose.layers.location.state.LocationIndicatorLayerState;

import uk.co.norralio.material.component.tab.OsTabKt;
import uk.co.norralio.material.component.toast.Toast;
import uk.co.norralio.cyrilor.app.feature.home.screen.component.CommonHomeComponentsKt;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera.CameraScreenKt;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera.CameraViewModel;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassScreenKt;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassViewModel;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.NewsletterScreenKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.NewsletterViewModel;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.ResetPasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.link.ResetPasswordLinkViewModel;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.component.WelcomeComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.RouteSummaryDetails;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.component.ImageGalleryKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersFilterScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsFilterScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsViewModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.VariantAUpsellComponentsKt;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.SurveyStep;
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataScreensKt;
import uk.co.norralio.route.model.mapper.ReportReason;

/* Shared recomposition lambda; the index picks which composable is re-invoked. */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 18 have their own cases, and any other value, negatives
     * included, runs the survey-step default.
     */
    public final int index;
    /**
     * Passed as the first object to the chosen call; its runtime type must match the cast in that
     * branch, such as a Modifier, a view model, a String or a Toast, or invoke throws
     * ClassCastException.
     */
    public final Object receiver;
    /**
     * Second captured object, usually a callback or model value, which each branch casts the same
     * way as receiver.
     */
    public final Object argument;
    /**
     * Helper branches forward it as is, cases 10 and 2 turn it into the changed flags, and cases
     * 11 and 1 pass it as a plain int.
     */
    public final int firstInt;
    /**
     * Cases 11 and 1 turn it into the changed flags, cases 10 and 2 pass it after the flags as a
     * separate int, and helper branches forward it unchanged.
     */
    public final int secondInt;

    /**
     * Parameter order differs from the other constructor: here the ints are the second and fourth
     * parameters, the Function is stored as argument and the index comes last, so mixing up the
     * two forms silently swaps fields.
     */
    public ComposeScreenLambda(Modifier modifier, int i, Function function, int i2, int i3) {
        this.index = i3;
        this.receiver = modifier;
        this.firstInt = i;
        this.argument = function;
        this.secondInt = i2;
    }

    /**
     * Takes both ints first, then the index, then receiver and argument as untyped objects, so
     * their types are checked only when invoke casts them.
     */
    public ComposeScreenLambda(int i, int i2, int i3, Object obj, Object obj2) {
        this.index = i3;
        this.receiver = obj;
        this.argument = obj2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a boxed Integer; a null or non-Integer obj2 fails at
        // unboxing in every branch, even those that then discard the value.
        switch (this.index) {
            // Reached for index 19 and above or any negative index, so an instance built with
            // index 25 re-runs the survey step.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Helper branches pass the incoming mask on unchanged, leaving any flag adjustment
                // to the helper, and return whatever it returns.
                return UserMetadataScreensKt.recomposeSurveyStep((Modifier) this.receiver, (SurveyStep) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return TrackingScreensKt.recomposeTrackingToast((Toast) this.receiver, (Function1) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return VariantAUpsellComponentsKt.updateBenefits((Modifier) this.receiver, (String[]) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return SortOptionsFilterScreenKt.recomposeSortOptionsFilterScreen((SortOptionsViewModel) this.receiver, (Function0) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return ReportScreensKt.recomposeReportReason((Modifier) this.receiver, (ReportReason) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return ProvidersFilterScreenKt.recomposeProvidersFilterScreen((ProvidersViewModel) this.receiver, (Function0) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return FindRoutesFilterScreensKt.recomposeFindRoutesFilterScreen((FindRoutesFilterViewModel) this.receiver, (Function0) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return RouteDetailsScreenKt.recomposeRouteSummary((Modifier) this.receiver, (RouteSummaryDetails) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming mask is dropped; the flags come from secondInt with bit 0 set
                // before updateChangedFlags adjusts them, so a stored 6 becomes 7 and a stored 7
                // stays 7. receiver must be the Modifier.Companion object itself, not just any
                // Modifier, for the cast to succeed.
                ImageGalleryKt.ImageGalleryItem((Modifier.Companion) this.receiver, this.firstInt, (Function0) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                // Returns Unit because the direct call yields no result of its own, unlike the
                // helper branches.
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here firstInt supplies the flags, again with bit 0 forced on, and secondInt
                // follows as a separate int instead of being merged into them.
                WelcomeComponentsKt.WelcomeImage((Modifier) this.receiver, (Painter) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return RegisterScreensKt.recomposeRegisterScreen((String) this.receiver, (Function0) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return ResetPasswordScreensKt.recomposeResetPasswordContent((Modifier) this.receiver, (Function1) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return ResetPasswordScreensKt.recomposeResetPasswordLinkScreen((ResetPasswordLinkViewModel) this.receiver, (Function0) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return NewsletterScreenKt.recomposeNewsletterScreen((NewsletterViewModel) this.receiver, (Function0) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return LoginScreensKt.recomposeLoginScreen((String) this.receiver, (Function1) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return CompassScreenKt.recomposeCompassScreen((CompassViewModel) this.receiver, (Function0) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return CameraScreenKt.recomposeCameraScreen((CameraViewModel) this.receiver, (Function0) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Follows case 10, but argument is cast to ComposableLambdaImpl, so it must have
                // that concrete runtime class rather than being any function.
                CommonHomeComponentsKt.ContentContainer((Modifier) this.receiver, (ComposableLambdaImpl) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OsTab takes the two ints before the composer and the objects after it: firstInt
                // goes through unchanged and secondInt, with bit 0 set, becomes the flags.
                OsTabKt.OsTab(this.firstInt, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1), composer, (Modifier) this.receiver, (Function2) this.argument);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // receiver must be a String and argument the location layer's state here; as in
                // the other helper branches, the incoming change value is forwarded untouched.
                return LocationIndicatorLayerKt.recomposeLocationIndicatorLayer((String) this.receiver, (LocationIndicatorLayerState) this.argument, this.firstInt, this.secondInt, composer, changed);
            }
        }
    }
}
