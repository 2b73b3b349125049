/*
 * Replays one of several composable calls, chosen by kind, from four generic argument slots and a
 * stored changed mask. A constructor fills target, handler, value and block in an order fixed by
 * its overload, and invoke casts each slot back to the type that kind's callee expects, so the
 * kind and the slot layout must agree or invoke fails with ClassCastException. Kinds 0 to 28 each
 * select a call and any other value falls to WelcomeButtons. About half the kinds recompute the
 * mask with updateChangedFlags, call the composable directly and return Unit; the rest hand the
 * stored mask and the incoming Integer to a helper and return its result.
 */
package app.compose.lambda;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.solnobex.maps.compose.component.attribution.MapAttributionScope;
import pl.solnobex.maps.compose.effect.DisposableMapEffectKt;
import pl.solnobex.maps.compose.effect.MapEffectKt;
import pl.solnobex.maps.compose.pins.model.ClusterOptions;

import uk.co.norralio.analytics.AnalyticsScreenProps;
import uk.co.norralio.material.component.tab.OsTabKt;
import uk.co.norralio.material.component.tab.OsTabsScope;
import uk.co.norralio.material.compose.dialog.AlertDialog;
import uk.co.norralio.material.compose.dialog.DialogComponentsKt;
import uk.co.norralio.model.activity.Activity;
import uk.co.norralio.model.livedata.PathConditionCategory;
import uk.co.norralio.model.offline.MapDefinition;
import uk.co.norralio.model.review.Review;
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialRadioGroupBottomSheetKt;
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.RadioItem;
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.changePassword.ChangePasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.changePassword.model.ChangePasswordDialog;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportScreenKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionDetailsSheetKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking.PathConditionNotificationSheetKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking.model.PathConditionNotificationState;
import uk.co.norralio.cyrilor.app.feature.map.compose.discovery.DiscoveryComponentsKt;
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorComponentsKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadMapViewModel;
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadScreenKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.extension.MapContractState;
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.DownloadOfflineMapBottomSheet;
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemScreenKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model.RedeemViewState;
import uk.co.norralio.cyrilor.app.feature.offline.screen.save.SaveOfflineMapBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.model.LoginDialog;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.NewsletterScreenKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.model.NewsletterViewState;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.ResetPasswordScreensKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.model.ResetPasswordDialog;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.component.WelcomeComponentsKt;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReviewKt;

/**
 * All fields are final, so every call of invoke works from the slots fixed at construction.
 */
public final class SwitchingComposeLambda implements Function2 {

    // Selects which composable is restarted in invoke
    public final int kind;
    /**
     * target, handler, value and block have no fixed meaning; their types are set per kind in
     * invoke, e.g. target is a TooltipState for kind 1 but a Boolean for kind 3.
     */
    public final Object target;
    public final Object handler;
    public final Object value;
    public final Object block;
    /**
     * Usually the changed mask of the call being replayed, but kind 8 passes it as OsTabs' last
     * argument instead, and the returning kinds hand it to their helper untouched.
     */
    public final int changedFlags;

    /**
     * Fills value second and block third; for arguments typed (Object, Object, Object, Function1)
     * this is the most specific overload, but a Function1 in third place as well selects the next
     * one and moves the slots.
     */
    public SwitchingComposeLambda(Object target, Object value,
                                  Object block, Function1 handler,
                                  int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.block = block;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    /**
     * With two Function1 arguments last this overload is more specific than the first, fifth and
     * sixth, so a call such as (x, y, f, g, flags, kind) with f and g typed as Function1 stores y
     * in block, f in handler and g in value.
     */
    public SwitchingComposeLambda(Object target, Object block,
                                  Function1 handler, Function1 value,
                                  int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.block = block;
        this.handler = handler;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 18: the padding goes to target and the list to block, which is the order
     * MapSelectorList receives them in invoke, followed by handler and value.
     */
    public SwitchingComposeLambda(PaddingValuesImpl target, ArrayList block,
                                  Function1 handler, Function1 value,
                                  int changedFlags) {
        this.kind = 18;
        this.target = target;
        this.block = block;
        this.handler = handler;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    // The changed argument is not stored
    public SwitchingComposeLambda(PagerState target, OsTabsScope value,
                                  Function0 block, Function1 handler,
                                  int changed, int changedFlags) {
        // Fixes kind 8; the last parameter is stored as changedFlags, which invoke passes as
        // OsTabs' final argument while the mask it gives OsTabs is recomputed from 1 alone.
        this.kind = 8;
        this.target = target;
        this.value = value;
        this.block = block;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes all four slots as Object in target, handler, value, block order; Java picks it only
     * when no more specific overload matches the argument types.
     */
    public SwitchingComposeLambda(Object target, Object handler, Object value,
                                  Object block, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.value = value;
        this.block = block;
        this.changedFlags = changedFlags;
    }

    /**
     * Typing block as kotlin.Function lets a function of any arity fill it, such as the Function2
     * of kind 4 or the Function3 of kind 5; a Function1 last would instead select the second
     * overload and shift slots.
     */
    public SwitchingComposeLambda(Object target, Object value,
                                  Function1 handler, Function block,
                                  int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.handler = handler;
        this.block = block;
        this.changedFlags = changedFlags;
    }

    /**
     * Receives the Composer and an Integer; only the returning kinds read the Integer and forward
     * it, while the others merely cast it, so a null or wrong type still fails there.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // Shared scratch variables: i holds the incoming Integer in the returning kinds, and in
        // kind 8 the stored changedFlags.
        Composer composer;
        int i;
        switch (kind) {
            case 0: {
                // The Integer is cast and dropped; only its type is checked.
                composer = (Composer) o;
                ((Integer) o1).getClass();
                // Bit 0 is set on the stored mask before updateChangedFlags recomputes it; kinds
                // 1, 3, 6, 9, 10, 15 to 20 and the default repeat this, while kinds 2 and 8 build
                // the mask differently.
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Function1 function1 = (Function1) value;
                final Function1 function12 = (Function1) this.block;
                // target is the AlertDialog and handler, value and block are three Function1
                // callbacks passed in that order.
                DialogComponentsKt.OsAlertDialog((AlertDialog) target, (Function1) handler, function1, function12, composer, defaultChangedFlags);
                break;
            }
            case 1: {
                composer = (Composer) o;
                ((Integer) o1).getClass();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // target must hold a TooltipState, handler a MutableState and value a Modifier, so
                // only a constructor that stores them in those slots works for this kind.
                final TooltipState tooltipState = (TooltipState) target;
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.block;
                BasicTooltipKt.c(tooltipState, (MutableState) handler, (Modifier) value, composableLambdaImpl, composer, defaultChangedFlags);
                break;
            }
            case 2: {
                composer = (Composer) o;
                ((Integer) o1).intValue();
                // Unlike the other kinds, bit 0 is ORed in after updateChangedFlags rather than
                // before, so the result always has bit 0 set, e.g. a stored 4 gives
                // updateChangedFlags(4) | 1.
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) target;
                // The target slot holds the composable lambda itself and the other three slots are
                // its arguments, handed over in handler, value, block order.
                composableLambdaImpl.f(handler, value, this.block, composer, defaultChangedFlags);
                break;
            }
            case 3: {
                composer = (Composer) o;
                ((Integer) o1).getClass();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Boolean bool = (Boolean) target;
                final LifecycleOwner lifecycleOwner = (LifecycleOwner) this.block;
                final Function1 function11 = (Function1) handler;
                // block holds the LifecycleOwner but is passed third, after value, so slot order
                // and argument order differ here.
                LifecycleEffectKt.d(bool, (BackHandlerCompat) value, lifecycleOwner, function11, composer, defaultChangedFlags);
                break;
            }
            case 4: {
                // Returning kinds skip updateChangedFlags: the stored mask goes unchanged, the
                // incoming Integer is forwarded, and invoke returns whatever the helper returns
                // rather than Unit.
                i = (Integer) o1;
                final Function2 function21 = (Function2) this.block;
                return DisposableMapEffectKt.recomposeDisposableMapEffect(target, handler, value, function21, changedFlags, (Composer) o, i);
            }
            case 5: {
                i = (Integer) o1;
                final Function3 function3 = (Function3) this.block;
                // Same shape as kind 4, but block must be a Function3, so a Function2 here fails
                // the cast.
                return MapEffectKt.recomposeMapEffect(target, handler, value, function3, changedFlags, (Composer) o, i);
            }
            case 6: {
                composer = (Composer) o;
                ((Integer) o1).getClass();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.block;
                OsMaterialReviewKt.OsMaterialReview((Modifier) target, (Review) value, (Function1) handler, composableLambdaImpl, composer, defaultChangedFlags);
                break;
            }
            case 7: {
                i = (Integer) o1;
                final MapAttributionScope mapAttributionScope = (MapAttributionScope) target;
                final List list = (List) value;
                final Function0 function0 = (Function0) this.block;
                final Function1 function1 = (Function1) handler;
                // Slot order and argument order differ: value (List) and block (Function0) precede
                // handler (Function1).
                return MapAttributionScope.recomposeAttribution(mapAttributionScope, list, function0, function1, changedFlags, (Composer) o, i);
            }
            case 8: {
                composer = (Composer) o;
                ((Integer) o1).getClass();
                // Only the constant 1 goes through updateChangedFlags, so the mask OsTabs receives
                // does not depend on the stored flags; those instead fill OsTabs' last parameter
                // via i.
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final PagerState pagerState = (PagerState) target;
                final OsTabsScope osTabsScope = (OsTabsScope) value;
                final Function0 function0 = (Function0) this.block;
                final Function1 function1 = (Function1) handler;
                i = this.changedFlags;
                OsTabKt.OsTabs(pagerState, osTabsScope, function0, function1, composer, defaultChangedFlags, i);
                break;
            }
            case 9: {
                composer = (Composer) o;
                ((Integer) o1).getClass();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final ArrayList arrayList = (ArrayList) target;
                final Function1 function1 = (Function1) handler;
                final Function0 function0 = (Function0) this.block;
                // target must be an ArrayList, not just any List, or the cast fails.
                OsMaterialRadioGroupBottomSheetKt.OsMaterialRadioGroupBottomSheet(arrayList, (RadioItem) value, function1, function0, composer, defaultChangedFlags);
                break;
            }
            case 10: {
                composer = (Composer) o;
                ((Integer) o1).intValue();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final AnalyticsScreenProps analyticsScreenProps = (AnalyticsScreenProps) target;
                final Activity activity = (Activity) value;
                final Function0 function0 = (Function0) this.block;
                final Function1 function1 = (Function1) handler;
                // value holds the Activity and block a Function0, which is passed before handler's
                // Function1.
                SaveActivityBottomSheetKt.SaveActivityBottomSheet(analyticsScreenProps, activity, function0, function1, composer, defaultChangedFlags);
                break;
            }
            case 11: {
                i = (Integer) o1;
                final Function1 function1 = (Function1) this.block;
                // Kinds 11, 25 and 28 share one layout: target is the dialog model and handler,
                // value and block are Function1s forwarded in that order.
                return ChangePasswordScreensKt.recomposeChangePasswordDialog((ChangePasswordDialog) target, (Function1) handler, (Function1) value, function1, changedFlags, (Composer) o, i);
            }
            case 12: {
                i = (Integer) o1;
                final List list = (List) value;
                final PathConditionCategory pathConditionCategory = (PathConditionCategory) this.block;
                final Function1 function1 = (Function1) handler;
                // target holds a Function0 and is passed first; block carries the
                // PathConditionCategory, passed before handler.
                return CreateReportScreenKt.recomposeCategoryList((Function0) target, list, pathConditionCategory, function1, changedFlags, (Composer) o, i);
            }
            case 13: {
                i = (Integer) o1;
                final PathConditionCategory pathConditionCategory = (PathConditionCategory) value;
                // block holds a Boolean here, so kinds 12 to 14 put different types in block even
                // though all three call into CreateReportScreenKt.
                final Boolean supportFlow = (Boolean) this.block;
                final Function1 function1 = (Function1) handler;
                return CreateReportScreenKt.recomposeCategoryDetails((Function0) target, pathConditionCategory, supportFlow, function1, changedFlags, (Composer) o, i);
            }
            case 14: {
                i = (Integer) o1;
                final PathConditionCategory pathConditionCategory = (PathConditionCategory) value;
                final MutableState mutableState = (MutableState) this.block;
                final Function1 function1 = (Function1) handler;
                // target is a List and block a MutableState; value again carries the
                // PathConditionCategory.
                return CreateReportScreenKt.recomposeCategoryOptions((List) target, pathConditionCategory, mutableState, function1, changedFlags, (Composer) o, i);
            }
            case 15: {
                composer = (Composer) o;
                ((Integer) o1).intValue();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Function1 function11 = (Function1) handler;
                final Function1 function13 = (Function1) this.block;
                final PathConditionDetails pathConditionDetails = (PathConditionDetails) target;
                final Function1 function12 = (Function1) value;
                // The three callbacks are passed handler, value, block, whatever order they were
                // read in above.
                PathConditionDetailsSheetKt.PathConditionDetailsSheet(pathConditionDetails, function11, function12, function13, composer, defaultChangedFlags);
                break;
            }
            case 16: {
                composer = (Composer) o;
                ((Integer) o1).getClass();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Function1 function1 = (Function1) value;
                final Function0 function0 = (Function0) this.block;
                final PathConditionNotificationState pathConditionNotificationState = (PathConditionNotificationState) target;
                final Function1 function12 = (Function1) handler;
                // Passed in target, handler, value, block order, with block's Function0 last.
                PathConditionNotificationSheetKt.PathConditionNotificationSheet(pathConditionNotificationState, function12, function1, function0, composer, defaultChangedFlags);
                break;
            }
            case 17: {
                composer = (Composer) o;
                ((Integer) o1).intValue();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Function1 function1 = (Function1) handler;
                final Function1 function14 = (Function1) value;
                final List list = (List) this.block;
                // block must be a List; the ClusterOptions in target comes first and the two
                // Function1s follow in handler, value order.
                DiscoveryComponentsKt.DiscoveryClusters((ClusterOptions) target, list, function1, function14, composer, defaultChangedFlags);
                break;
            }
            case 18: {
                composer = (Composer) o;
                ((Integer) o1).getClass();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Function1 function1 = (Function1) handler;
                final Function1 function12 = (Function1) value;
                final PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) target;
                final ArrayList arrayList = (ArrayList) this.block;
                // When built by the PaddingValuesImpl constructor this passes target, block,
                // handler, value, matching that constructor's parameter order one for one.
                MapSelectorComponentsKt.MapSelectorList(paddingValuesImpl, arrayList, function1, function12, composer, defaultChangedFlags);
                break;
            }
            case 19: {
                composer = (Composer) o;
                ((Integer) o1).getClass();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Function1 function1 = (Function1) handler;
                final Modifier modifier = (Modifier) target;
                final List list = (List) value;
                final Function2 function21 = (Function2) this.block;
                // block holds a Function2 and is passed last, after handler.
                MapSelectorComponentsKt.MapSelectorGroup(modifier, list, function1, function21, composer, defaultChangedFlags);
                break;
            }
            case 20: {
                composer = (Composer) o;
                ((Integer) o1).getClass();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Function1 function1 = (Function1) handler;
                final Function1 function12 = (Function1) value;
                final Modifier modifier = (Modifier) target;
                final MapConfigItem mapConfigItem = (MapConfigItem) this.block;
                // Same slots as kind 18 but target is a Modifier and block a MapConfigItem.
                MapSelectorComponentsKt.MapConfigItemRow(modifier, mapConfigItem, function1, function12, composer, defaultChangedFlags);
                break;
            }
            case 21: {
                i = (Integer) o1;
                final MapContractState mapContractState = (MapContractState) this.block;
                // The stored mask is copied as is; no updateChangedFlags call is made in this
                // kind.
                final int defaultChangedFlags = changedFlags;
                final DownloadMapViewModel downloadMapViewModel = (DownloadMapViewModel) target;
                final LocalScopedLocationMapControlViewModel localScopedLocationMapControlViewModel = (LocalScopedLocationMapControlViewModel) handler;
                final LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
                // Arguments go target, handler, value, block: the two view models first, then the
                // LifecycleOwner and the MapContractState.
                return DownloadScreenKt.recomposeDownloadScreen(downloadMapViewModel, localScopedLocationMapControlViewModel, lifecycleOwner, mapContractState, defaultChangedFlags, (Composer) o, i);
            }
            case 22: {
                i = (Integer) o1;
                final DownloadOfflineMapBottomSheet downloadOfflineMapBottomSheet = (DownloadOfflineMapBottomSheet) target;
                final SheetState sheetState = (SheetState) value;
                final Function0 function0 = (Function0) this.block;
                final Function1 function1 = (Function1) handler;
                // value holds the SheetState, passed second, with block's Function0 before
                // handler's Function1.
                return DownloadScreenKt.recomposeDownloadBottomSheet(downloadOfflineMapBottomSheet, sheetState, function0, function1, changedFlags, (Composer) o, i);
            }
            case 23: {
                i = (Integer) o1;
                final Modifier modifier = (Modifier) target;
                final RedeemViewState redeemViewState = (RedeemViewState) value;
                final Function1 function1 = (Function1) handler;
                final Function0 function0 = (Function0) this.block;
                // handler precedes block here, unlike kinds 22 and 24, which pass block first.
                return RedeemScreenKt.recomposeRedeemContent(modifier, redeemViewState, function1, function0, changedFlags, (Composer) o, i);
            }
            case 24: {
                i = (Integer) o1;
                final MapDefinition mapDefinition = (MapDefinition) target;
                final AnalyticsScreenProps analyticsScreenProps = (AnalyticsScreenProps) value;
                final Function0 function0 = (Function0) this.block;
                final Function1 function1 = (Function1) handler;
                // Passes target, value, block, handler, like kind 22.
                return SaveOfflineMapBottomSheetKt.recomposeSaveOfflineMapBottomSheet(mapDefinition, analyticsScreenProps, function0, function1, changedFlags, (Composer) o, i);
            }
            case 25: {
                i = (Integer) o1;
                final Function1 function1 = (Function1) this.block;
                return LoginScreensKt.recomposeLoginDialog((LoginDialog) target, (Function1) handler, (Function1) value, function1, changedFlags, (Composer) o, i);
            }
            case 26: {
                i = (Integer) o1;
                final Function1 function1 = (Function1) handler;
                final Function0 function0 = (Function0) this.block;
                final NewsletterViewState newsletterViewState = (NewsletterViewState) target;
                final Function0 function02 = (Function0) value;
                // Callbacks go value, block, handler: two Function0s before the Function1.
                return NewsletterScreenKt.recomposeNewsletterContent(newsletterViewState, function02, function0, function1, changedFlags, (Composer) o, i);
            }
            case 27: {
                i = (Integer) o1;
                final List list = (List) this.block;
                final Function1 function1 = (Function1) handler;
                final String username = (String) value;
                final Modifier modifier = (Modifier) target;
                // value holds the username String and block a List; passed target, value, block,
                // handler.
                return ResetPasswordScreensKt.recomposeResetPasswordForm(modifier, username, list, function1, changedFlags, (Composer) o, i);
            }
            case 28: {
                i = (Integer) o1;
                final Function1 function1 = (Function1) this.block;
                // Same layout as kinds 11 and 25.
                return ResetPasswordScreensKt.recomposeResetPasswordDialog((ResetPasswordDialog) target, (Function1) handler, (Function1) value, function1, changedFlags, (Composer) o, i);
            }
            default: {
                // Reached for any kind outside 0 to 28, including negatives; handler holds a
                // String here, not a Function1, and the two Function0s are passed value then
                // block.
                composer = (Composer) o;
                ((Integer) o1).getClass();
                final int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Function0 function0 = (Function0) value;
                final Function0 function02 = (Function0) this.block;
                final Modifier modifier = (Modifier) target;
                final String username = (String) handler;
                WelcomeComponentsKt.WelcomeButtons(modifier, username, function0, function02, composer, defaultChangedFlags);
                break;
            }
        }
        // Only the kinds that break reach this; the returning kinds exit earlier with their
        // helper's result.
        return Unit.INSTANCE;
    }
}
