/*
 * Packages one of many composable calls with its arguments as a two-argument function, so a
 * Composer can invoke it later to run that call again. Each constructor sets kind and spreads its
 * arguments over three Object fields and two int fields. invoke switches on kind and casts those
 * fields back to the types the matching call needs. Some cases call a composable directly with a
 * forced changed mask and return Unit, while others hand both stored ints, the Composer and the
 * second argument to a restart helper and return its result.
 */
package app.compose.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import pl.solnobex.maps.MapManager;
import pl.solnobex.maps.compose.lines.PolylineAnnotationGroupKt;
import pl.solnobex.maps.compose.pins.model.AnnotationConfig;

import uk.co.norralio.material.compose.button.ButtonComponentsKt;
import uk.co.norralio.material.compose.dialog.DialogComponentsKt;
import uk.co.norralio.material.compose.webview.WebViewComponentsKt;
import uk.co.norralio.material.utils.ComposeExtKt;
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator;
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard;
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.TutorialScreensKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportScreenKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapComponentsKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.save.SaveOfflineMapBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.save.model.SaveOfflineMapViewState;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.ResetPasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.RouteSummaryDetails;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.DownloadState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty.DifficultyGuideBottomSheetContentKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.RouteDetailsMapScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportScreensKt;
import uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsScreensKt;
import uk.co.norralio.cyrilor.app.feature.settings.screen.component.SettingsComponentsKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellScreenKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.VariantAUpsellComponentsKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState;
import uk.co.norralio.cyrilor.app.feature.support.model.AboutItem;
import uk.co.norralio.cyrilor.app.feature.support.model.SupportItem;
import uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutScreenKt;
import uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportScreenKt;
import uk.co.norralio.cyrilor.app.feature.tips.TipsScreenKt;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Goal;
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.SurveyStep;
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataScreensKt;
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataViewModel;
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.component.UserMetadataComponentsKt;
import uk.co.norralio.cyrilor.app.feature.verification.VerificationScreensKt;
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics;
import uk.co.norralio.route.model.mapper.ReportReason;

public final class ComposableCallLambda implements Function2 {

    // selects which composable invoke() recomposes
    public final int kind;
    /**
     * Carries the first argument of most calls, but in several kinds it holds a List, Flow,
     * Navigator, view model or Benefit rather than a Modifier.
     */
    public final Object modifier;
    /**
     * Usually the changed mask; kinds 3 and 4 instead store a plain int argument here.
     */
    public final int changed;
    /**
     * A second call argument whose type depends wholly on kind, from a String label to a view
     * state, list or config.
     */
    public final Object state;
    /**
     * Usually the defaults mask; kind 3 keeps its changed mask here and kind 4 another int
     * argument.
     */
    public final int defaultFlags;
    /**
     * Often a lambda, though some kinds store colors, padding, a Double, a trail point, an item or
     * a unit type here.
     */
    public final Object callback;

    // time picker
    public ComposableCallLambda(Modifier modifier, int layoutType, AnalogTimePickerState state, int layoutDirection, TimePickerColors callback, int intervalContent) {
        this.kind = 4;
        this.modifier = modifier;
        this.changed = layoutType;
        this.state = state;
        this.defaultFlags = layoutDirection;
        this.callback = callback;
    }

    // lazy layout pinnable item
    public ComposableCallLambda(Object pinnableContainerState, int key, LazyLayoutPinnedItemList intervalContent, ComposableLambdaImpl itemContentFactory, int index) {
        this.kind = 3;
        this.modifier = pinnableContainerState;
        this.changed = key;
        this.state = intervalContent;
        this.callback = itemContentFactory;
        this.defaultFlags = index;
    }

    /**
     * General form for kinds without a fixed constructor; the caller must pick an index whose case
     * casts modifier, state and callback to the types actually passed, or invoke throws
     * ClassCastException.
     */
    public ComposableCallLambda(Object modifier, Object state, Object callback, int changed, int defaultFlags, int index) {
        this.kind = index;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores its second argument in callback and its third in state, the reverse of the
     * six-argument constructor; the two int arguments become changed and defaultFlags.
     */
    public ComposableCallLambda(Object contentPadding, Object colors, Object iconSpacing, int content, int label, int index, boolean onClick) {
        this.kind = index;
        this.modifier = contentPadding;
        this.callback = colors;
        this.state = iconSpacing;
        this.changed = content;
        this.defaultFlags = label;
    }

    // dialog
    public ComposableCallLambda(Function0 callback, DialogProperties modifier, ComposableLambdaImpl state, int changed, int defaultFlags) {
        this.kind = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // tutorial card
    public ComposableCallLambda(LearnCard state, Modifier modifier, Function1 callback, int changed, int defaultFlags) {
        this.kind = 8;
        this.state = state;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Bit 0 marks the call as forced, so a stored changed of 0x4 reaches
                // updateChangedFlags as 0x5; defaultFlags passes through untouched.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ButtonComponentsKt.SimpleButton((Modifier)this.modifier, (String)this.state, (Function0)this.callback, composer, n2, this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) p1;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                DialogComponentsKt.ContentDialog((Function0)this.callback, (DialogProperties)this.modifier, (ComposableLambdaImpl)this.state, composer, n2, this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) p1;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // The cast is to Modifier.Companion, so only the bare companion object fits here;
                // a chained Modifier fails the cast, and case 5 has the same rule.
                WebViewComponentsKt.WebViewComponent((Modifier.Companion)this.modifier, (String)this.state, (Double)this.callback, composer, n2, this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) p1;
                // The mask comes from defaultFlags, because the kind-3 constructor stores index
                // there, and changed supplies the second argument instead.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 0x1);
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.modifier, this.changed, (LazyLayoutPinnedItemList)this.state, (ComposableLambdaImpl)this.callback, composer, n2);
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer = (Composer) p1;
                // Uses a fixed mask with bit 0 set rather than a stored field, since the two
                // stored ints are ordinary arguments in this kind.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(0x30C07 | 0x1);
                TimePickerKt.k((Modifier)this.modifier, this.changed, (AnalogTimePickerState)this.state, this.defaultFlags, (TimePickerColors)this.callback, composer, n2);
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer = (Composer) p1;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                SettingsComponentsKt.SettingsRow((Modifier.Companion)this.modifier, (Function2)this.state, (ComposableLambdaImpl)this.callback, composer, n2, this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 6: {
                Composer composer = (Composer) p1;
                // First of the restart cases: no mask is adjusted here, and changed, defaultFlags
                // and the unboxed second argument all go to the helper, whose return value becomes
                // the result of invoke.
                int changedValue2 = (Integer) p2;
                List list = (List)this.modifier;
                AnnotationConfig annotationConfig = (AnnotationConfig)this.state;
                return PolylineAnnotationGroupKt.restartPolylineAnnotationGroup(list, annotationConfig, (Function1)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 7: {
                Composer composer = (Composer) p1;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // In this kind modifier holds the Flow and state holds the MapManager.
                ComposeExtKt.CollectFlowEffect((Flow)this.modifier, (MapManager)this.state, (Function2)this.callback, composer, n2, this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 8: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return TutorialScreensKt.restartTutorialCard((LearnCard)this.state, (Modifier)this.modifier, (Function1)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 9: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                // Here the three Object fields carry a Navigator and two view models, none of them
                // a Modifier.
                return CreateReportScreenKt.restartCreateReportScreen((Navigator)this.modifier, (CreateReportViewModel)this.state, (MainActivityViewModel)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 10: {
                Composer composer = (Composer) p1;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                MapComponentsKt.MapStateButton((Modifier)this.modifier, (State)this.state, (Function0)this.callback, composer, n2, this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 11: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return SaveOfflineMapBottomSheetKt.restartSaveOfflineMapContent((Modifier)this.modifier, (SaveOfflineMapViewState)this.state, (Function1)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 12: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return ResetPasswordScreensKt.restartResetPasswordField((Modifier)this.modifier, (String)this.state, (Function1)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 13: {
                Composer composer = (Composer) p1;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                DifficultyGuideBottomSheetContentKt.DifficultyGuideContent((Modifier)this.modifier, (List)this.state, (Function0)this.callback, composer, n2, this.defaultFlags);
                return Unit.INSTANCE;
            }

            case 14: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return RouteDetailsMapScreenKt.restartDownloadButton((Modifier)this.modifier, (DownloadState)this.state, (Function0)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 15: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return RouteDetailsMapScreenKt.restartRouteSummary((Modifier)this.modifier, (RouteSummaryDetails)this.state, (SelectedTrailPoint)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 16: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return ReportScreensKt.restartReportReasonItem((Modifier)this.modifier, (ReportReason)this.state, (Function1)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 17: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                // Reads callback before state: the padding comes from callback and the String from
                // state.
                return SettingsScreensKt.restartSettingsContent((Modifier)this.modifier, (PaddingValues)this.callback, (String)this.state, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 18: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                Function1 obj3 = (Function1)this.state;
                Function0 paddingValue = (Function0)this.callback;
                // modifier holds the view model, and state and callback hold the two lambdas
                // passed after it.
                return UpsellScreenKt.restartUpsellScreen((UpsellViewModel)this.modifier, obj3, paddingValue, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 19: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                // modifier holds a Benefit and state holds the view model, the reverse of the
                // layout in case 18.
                Benefit obj5 = (Benefit)this.modifier;
                Function0 obj7 = (Function0)this.callback;
                return UpsellScreenKt.restartBenefitItem(obj5, (UpsellViewModel)this.state, obj7, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 20: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                UpsellViewState.Loaded mapManagerViewEvents = (UpsellViewState.Loaded)this.state;
                return VariantAUpsellComponentsKt.restartLoadedContent((Modifier)this.modifier, mapManagerViewEvents, (Function0)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 21: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return AboutScreenKt.restartAboutItem((Modifier)this.modifier, (PaddingValues)this.state, (AboutItem)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 22: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return SupportScreenKt.restartSupportItem((Modifier)this.modifier, (PaddingValues)this.state, (SupportItem)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 23: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return TipsScreenKt.restartTipItem((Modifier)this.modifier, (PaddingValues)this.state, (LearnCard)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 24: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                // callback holds a model type that shares the simple name Unit with kotlin.Unit,
                // so it is written fully qualified.
                return TrackingScreensKt.restartTrackStatistics((Modifier)this.modifier, (TrackStatistics)this.state, (uk.co.norralio.model.unit.Unit)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 25: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                // Both lambdas are Function0, so no cast would catch a swap; callback goes ahead
                // of state, and exchanging the fields would hand each lambda to the other's
                // parameter.
                Function0 onCancel2 = (Function0)this.callback;
                Function0 onCancel = (Function0)this.state;
                return UserMetadataScreensKt.restartUserMetadataScreen((UserMetadataViewModel)this.modifier, onCancel2, onCancel, this.changed, this.defaultFlags, composer, changedValue2);
            }

            case 26: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return UserMetadataComponentsKt.restartGoalItem((Modifier)this.modifier, (SurveyStep)this.state, (Goal)this.callback, this.changed, this.defaultFlags, composer, changedValue2);
            }

            // Kind 27 and any value not listed above land here; callback again goes ahead of
            // state, and both are cast to Function0.
            default: {
                Composer composer = (Composer) p1;
                int changedValue2 = (Integer) p2;
                return VerificationScreensKt.restartVerificationContent((Modifier)this.modifier, (Function0)this.callback, (Function0)this.state, this.changed, this.defaultFlags, composer, changedValue2);
            }
        }
    }
}
