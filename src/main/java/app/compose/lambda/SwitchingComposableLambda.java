/*
 * Dispatches one recomposition call to one of many composable or restart functions, chosen by the
 * integer kind fixed at construction. Each instance captures two untyped objects, target and
 * argument, plus an int of change flags. invoke casts target and argument to the types the chosen
 * branch expects and passes them, with the composer, to that function. Most branches set bit 0 of
 * the captured flags, pass them through updateChangedFlags and return Unit.INSTANCE. The restart
 * branches instead hand the raw change value and captured flags to a helper and return whatever it
 * returns. Kinds 0 to 28 each have a branch, and any other kind falls through to the pin-category
 * restart.
 */
package app.compose.lambda;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.solnobex.maps.compose.animation.MapViewportState;
import pl.solnobex.maps.compose.effect.DisposableMapEffectKt;
import pl.solnobex.maps.compose.effect.MapEffectKt;
import pl.solnobex.maps.model.Camera;

import uk.co.norralio.map.compose.extension.EffectKt;
import uk.co.norralio.material.component.card.model.NoLocationAction;
import uk.co.norralio.material.component.rating.OsMaterialRatingSectionKt;
import uk.co.norralio.material.compose.dialog.AlertDialog;
import uk.co.norralio.material.compose.dialog.DialogComponentsKt;
import uk.co.norralio.material.scaffold.ScaffoldSlotConfig;
import uk.co.norralio.model.review.RatingStatistics;
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.ApplicationNavHostKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionDetailsSheetKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsComponentsKt;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails;
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionsViewState;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassScreenKt;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;
import uk.co.norralio.cyrilor.app.feature.main.MainScreenKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.OfflineMapsScreenKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.model.OfflineMapsMode;
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemScreenKt;
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.model.RedeemViewState;
import uk.co.norralio.cyrilor.app.feature.pins.model.PinCategory;
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.pins.screen.edit.EditPinScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.placeholder.LoadingComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input.StateInputFieldKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.InputFieldViewState;
import uk.co.norralio.cyrilor.wearcommon.feature.save.model.SaveActivityViewState;

// Recomposition callback shared by several composables; kind selects which one is invoked.
public final class SwitchingComposableLambda implements Function2 {
    /**
     * The three specialised constructors fix kind at 2, 3 or 26. Only the general constructor can
     * set any other value, including ones outside 0 to 28 that reach the final fallback.
     */
    public final int kind;
    /**
     * target and argument are stored untyped and cast in each branch, usually target as the first
     * parameter and argument as the second, though kind 26 reverses that order.
     */
    public final Object target;
    public final Object argument;
    /**
     * Most branches set bit 0 of this value before updateChangedFlags, while kinds 2 and 3 pass it
     * as the first parameter of the item provider call instead.
     */
    public final int changedFlags;

    /**
     * The caller must pair kind with target and argument objects of the types that branch casts
     * to, since nothing here checks them until invoke runs.
     */
    public SwitchingComposableLambda(int changedFlags, int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2, so invoke calls the lazy layout item provider with the stored int and key.
     */
    public SwitchingComposableLambda(int changedFlags, LazyLayoutItemProvider lazyLayoutItemProvider, Object key) {
        this.kind = 2;
        this.target = lazyLayoutItemProvider;
        this.changedFlags = changedFlags;
        this.argument = key;
    }

    /**
     * Fixes kind 3 for a pager item provider; the stored flags int becomes the first argument of
     * the provider call.
     */
    public SwitchingComposableLambda(PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, int flags, Object key, int unused) {
        this.kind = 3;
        this.target = pagerLazyLayoutItemProvider;
        this.changedFlags = flags;
        this.argument = key;
    }

    /**
     * Fixes kind 26; the callback is stored in argument and the validation error in target,
     * matching case 26, which passes argument first.
     */
    public SwitchingComposableLambda(Function1 callback, RedeemViewState.ValidationError validationError, int flags) {
        this.kind = 26;
        this.argument = callback;
        this.target = validationError;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int currentKind = this.kind;
        Composer composer = (Composer)composerObject;
        // The change value arrives boxed; unboxing or casting it throws if it is null or not an
        // Integer, even in branches that then ignore it.
        final Integer changed = (Integer)changedObject;
        switch (currentKind) {
            case 0: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DialogComponentsKt.AlertDialogContent((AlertDialog)this.target, (Function1)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Transition)this.target).a(this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                // Auto-unboxes the change value, since this branch inspects its bits here rather
                // than in a helper.
                int intValue = changed;
                // The low two bits decide this flag: a value of 2 (binary 10) gives false, while
                // 0, 1 or 3 give true. executeFlags keeps bit 0, so 2 yields 0 and 3 yields 1.
                boolean parametersChanged = (intValue & 3) != 2;
                int executeFlags = intValue & 1;
                // The cast requires the composer to be a GapComposer; any other Composer
                // implementation throws ClassCastException here.
                GapComposer gapComposer = (GapComposer)composer;
                // The item provider is called only when S returns true for these two inputs;
                // otherwise V is called on the same composer instead.
                if (gapComposer.S(executeFlags, parametersChanged)) {
                    ((LazyLayoutItemProvider)this.target).e(this.changedFlags, this.argument, composer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number)changed).getClass();
                ((PagerLazyLayoutItemProvider)this.target).e(this.changedFlags, this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DatePickerKt.l((DatePickerColors)this.target, (CalendarModel)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Number)changed).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SnackbarHostKt.a((SnackbarData)this.target, (Modifier)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Number)changed).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TextKt.a((TextStyle)this.target, (ComposableLambdaImpl)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CompositionLocalKt.a((ProvidedValue)this.target, (Function2)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 7 takes a single provided value and kind 8 an array of them; both pass the
                // content function held in argument.
                CompositionLocalKt.b((ProvidedValue[])this.target, (Function2)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Number)changed).intValue();
                ((ComposableLambdaImpl)this.target).c(this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            }
            case 10: {
                // Restart branches forward the raw change value and captured flags to a helper and
                // return its result directly rather than Unit.INSTANCE.
                return DisposableMapEffectKt.restartDisposableMapEffectWithKeys((Object[])this.target, (Function2)this.argument, this.changedFlags, composer, (Integer)changed);
            }
            case 11: {
                return DisposableMapEffectKt.restartDisposableMapEffect(this.target, (Function2)this.argument, this.changedFlags, composer, (Integer)changed);
            }
            case 12: {
                return MapEffectKt.restartMapEffect(this.target, (Function3)this.argument, this.changedFlags, composer, (Integer)changed);
            }
            case 13: {
                // Keyed variant: target must be an Object array, otherwise the cast fails.
                return MapEffectKt.restartMapEffectWithKeys((Object[])this.target, (Function3)this.argument, this.changedFlags, composer, changed);
            }
            case 14: {
                ((Number)changed).getClass();
                LoadingComponentsKt.LoadingPlaceholder((Modifier)this.target, (Appearance.Large.Full)this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ApplicationNavHostKt.ApplicationNavHost((NavHostController)this.target, (MainActivityViewModel)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Number)changed).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StateInputFieldKt.StateInputField((InputFieldViewState)this.target, (ComposableLambdaImpl)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                return EffectKt.restartCameraEffect((MapViewportState)this.target, (Camera)this.argument, this.changedFlags, composer, (Integer)changed);
            }
            case 18: {
                ((Number)changed).getClass();
                OsMaterialRatingSectionKt.RatingStatisticsSection((Modifier)this.target, (RatingStatistics)this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((ScaffoldSlotConfig)this.target).Content((PaddingValues)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SaveActivityBottomSheetKt.SaveActivityBottomSheetContent((SaveActivityViewState)this.target, (Function0)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PathConditionDetailsSheetKt.PathConditionDetailsSheet((PathConditionDetails)this.target, (Function1)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PathConditionsComponentsKt.PathConditionsContent((PathConditionsViewState)this.target, (Function1)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                return CompassScreenKt.restartNoLocationContent((NoLocationAction)this.target, (Function1)this.argument, this.changedFlags, composer, changed);
            }
            case 24: {
                return MainScreenKt.restartMainScreen((Modifier)this.target, (MainActivityViewModel)this.argument, this.changedFlags, composer, (Integer)changed);
            }
            case 25: {
                return OfflineMapsScreenKt.restartOfflineMapsContent((OfflineMapsMode)this.target, (Function1)this.argument, this.changedFlags, composer, (Integer)changed);
            }
            case 26: {
                // argument, holding the callback, goes first here, the reverse of the other
                // branches.
                return RedeemScreenKt.restartValidationErrorContent((Function1)this.argument, (RedeemViewState.ValidationError)this.target, this.changedFlags, composer, changed);
            }
            case 27: {
                ((Number)changed).intValue();
                // Casting null to String succeeds, so null values reach PinDetailsRow as they are.
                PinDetailsBottomSheetKt.PinDetailsRow((String)this.target, (String)this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                ((Number)changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The cast requires argument to be a Float; a boxed Double, for example, throws
                // ClassCastException.
                PinDetailsBottomSheetKt.PinDetailsColumnContent((ColumnScope)this.target, (Float)this.argument, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
        // Any kind without a case, such as 29 or -1, ends here, so the pin-category restart also
        // serves as the fallback for unexpected values.
        return EditPinScreenKt.restartPinCategoryContent((Function0)this.target, (PinCategory)this.argument, this.changedFlags, composer, (Integer)changed);
    }
}
