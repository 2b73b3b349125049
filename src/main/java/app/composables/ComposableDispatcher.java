/*
 * Re-invokes one of many composables when the Compose runtime restarts a recompose scope. A
 * constructor captures up to three arguments, a changed-flags int and a kind number.
 * invoke(composer, flags) switches on kind and calls the matching composable with those arguments
 * cast back to their real types. Most branches set the low force bit on the stored flags, map them
 * through RecomposeScopeImplKt.updateChangedFlags, call once and return Unit. The map, location
 * and compass branches instead hand the stored flags and the runtime-supplied Integer to a restart
 * helper and return its result. All fields are final, so each restart replays the same captured
 * values.
 */
package app.composables;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import pl.solnobex.maps.MapManager;
import pl.solnobex.maps.compose.effect.DisposableMapEffectKt;
import pl.solnobex.maps.compose.effect.MapEffectKt;
import pl.solnobex.maps.compose.source.GeoJsonSourceKt;

import uk.co.norralio.map.compose.extension.EffectKt;
import uk.co.norralio.map.model.LocationMode;
import uk.co.norralio.map.model.MapProvider;
import uk.co.norralio.map.tracker.CameraLocationTracker;
import uk.co.norralio.material.component.OsRadioGroupKt;
import uk.co.norralio.material.component.OsRadioGroupScopeImpl;
import uk.co.norralio.material.component.StickyBottomLayoutKt;
import uk.co.norralio.material.component.card.model.NoLocationAction;
import uk.co.norralio.material.component.rating.RatingComponentsKt;
import uk.co.norralio.material.compose.button.ButtonComponentsKt;
import uk.co.norralio.material.compose.dialog.AlertDialog;
import uk.co.norralio.material.compose.dialog.DialogComponentsKt;
import uk.co.norralio.model.route.Rating;
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.WindowAwareKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.ActivityCardComponentKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityHistoryItemDetails;
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityHistoryType;
import uk.co.norralio.cyrilor.app.feature.activities.screen.map.ActivityOverviewMapScreenKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.component.StatisticsSectionKt;
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.Statistics;
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.component.CompassCardKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.attributions.MapAttributionComponentsKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel;
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.ContentKt;
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ContentSummarySection;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input.RouteDescriptionInputFieldKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.input.RouteNameInputFieldKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.InputFieldViewState;

/**
 * Shared recomposition callback; {@code kind} selects which composable is re-invoked
 * with the three captured arguments.
 */
public final class ComposableDispatcher implements Function2 {

    /**
     * Chooses the branch in invoke. Any value outside 0 to 28 runs the default compass branch, so
     * a mistyped kind does not fail; it is simply cast as compass arguments.
     */
    public final int kind;
    /**
     * The three captured arguments are stored only as Object. Each invoke branch casts them back,
     * so a kind paired with the wrong argument types throws ClassCastException when the scope
     * restarts, not when the dispatcher is built.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Changed flags of the original call, combined with the force bit in most branches. Kinds 10
     * and 12 instead forward it as a plain integer argument, the displayedMonth and layoutValue
     * locals.
     */
    public final int changed;

    /**
     * General constructor. The caller picks kind, and the order of primary, secondary and tertiary
     * must match exactly what that kind's branch casts them to.
     */
    public ComposableDispatcher(Object primary, Object secondary, Object tertiary, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Fixes kind to 12 and stores state, modifier and colors in primary, secondary and tertiary.
     * The changed value kept here is what case 12 later forwards as its fourth argument.
     */
    public ComposableDispatcher(TimePickerState state, Modifier modifier, TimePickerColors colors, int changed, int layoutType) {
        int _kind = 12;
        kind = _kind;
        primary = state;
        secondary = modifier;
        tertiary = colors;
        this.changed = changed;
    }

    /**
     * Fixes kind 13. The lambda goes into tertiary, and navigationIcon and actions go into primary
     * and secondary. Case 13 invokes tertiary with primary and secondary as its first two
     * parameters, so this placement is what gives the lambda its two values back.
     */
    public ComposableDispatcher(ComposableLambdaImpl content, Object navigationIcon, Object actions, int changed) {
        int _kind = 13;
        kind = _kind;
        tertiary = content;
        primary = navigationIcon;
        secondary = actions;
        this.changed = changed;
    }

    /**
     * Fixes kind 10. The changed value here is the integer that case 10 forwards right after the
     * modifier. onDateSelected and colors fill secondary and tertiary.
     */
    public ComposableDispatcher(Modifier modifier, int changed, Function1 onDateSelected, DatePickerColors colors, int flags) {
        int _kind = 10;
        kind = _kind;
        primary = modifier;
        this.changed = changed;
        secondary = onDateSelected;
        tertiary = colors;
    }

    /**
     * Fixes kind 27 and stores leading in tertiary and trailing in secondary. Case 27 reads them
     * back crosswise, so StickyBottomLayout still receives modifier, leading, trailing in that
     * order; changing one side without the other swaps the two slots on screen.
     */
    public ComposableDispatcher(Modifier modifier, ComposableLambdaImpl leading, ComposableLambdaImpl trailing, int changed) {
        int _kind = 27;
        kind = _kind;
        primary = modifier;
        tertiary = leading;
        secondary = trailing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The runtime always supplies the Composer as the first argument, and every branch needs
        // it, so it is cast once before the switch.
        Composer it = (Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    // Example of the common flag handling: a stored changed of 6 becomes 7 once
                    // the low force bit is ORed in, and that 7 is what updateChangedFlags maps for
                    // the restarted call.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                    // Both primary and secondary must be ProvidedValue entries, or the casts
                    // throw. The content lambda comes from tertiary and runs inside the provided
                    // values.
                    WindowAwareKt.ProvideWindowSizeValue(
                            (ProvidedValue) primary,
                            (ProvidedValue) secondary,
                            content,
                            it,
                            updatedChanged
                    );
                    return Unit.INSTANCE;
                }


            case 1:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Casting to Modifier.Companion means only the bare Modifier companion object
                    // can be captured for this kind. A chained modifier would throw
                    // ClassCastException; the same holds for kinds 6, 11 and 20.
                    Modifier.Companion modifier = (Modifier.Companion) primary;
                    String text = (String) secondary;
                    Function0 onClick = (Function0) tertiary;
                    ButtonComponentsKt.TextButton(modifier, text, onClick, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 2:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) primary;
                    ActivityHistoryItemDetails item = (ActivityHistoryItemDetails) secondary;
                    Function1 onClick = (Function1) tertiary;
                    // Here the click callback is a Function1 that receives the item, unlike the
                    // no-argument Function0 callbacks of kinds 1 and 3.
                    ActivityCardComponentKt.ActivityCard(modifier, item, onClick, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 3:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) primary;
                    AlertDialog.Button button = (AlertDialog.Button) secondary;
                    Function0 onClick = (Function0) tertiary;
                    DialogComponentsKt.DialogButton(modifier, button, onClick, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 4:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) primary;
                    Statistics statistics = (Statistics) secondary;
                    ActivityHistoryType activityHistoryType = (ActivityHistoryType) tertiary;
                    // All three captured values are plain data here, with no callback;
                    // activityHistoryType comes from tertiary.
                    StatisticsSectionKt.StatisticsSection(modifier, statistics, activityHistoryType, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 5:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) primary;
                    NoLocationAction model = (NoLocationAction) secondary;
                    Function1 onButtonClick = (Function1) tertiary;
                    // onButtonClick is a one-argument callback read from tertiary. The model in
                    // secondary must be a NoLocationAction.
                    CompassCardKt.CompassCard(modifier, model, onButtonClick, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 6:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier.Companion modifier = (Modifier.Companion) primary;
                    MapProvider initialMapProvider = (MapProvider) secondary;
                    Function1 mapProvidersSelectionCallback = (Function1) tertiary;
                    // The modifier must be the Modifier companion object. The selection callback
                    // in tertiary takes one argument.
                    MapAttributionComponentsKt.MapAttribution(modifier, initialMapProvider, mapProvidersSelectionCallback, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 7:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TextContextMenuSession session = (TextContextMenuSession) primary;
                    TextContextMenuDataProvider data = (TextContextMenuDataProvider) secondary;
                    Function0 onOpen = (Function0) tertiary;
                    // The three captured values go in the order primary, secondary, tertiary, with
                    // the usual force-bit flags.
                    DefaultTextContextMenuDropdownProvider_androidKt.c(session, data, onOpen, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 8:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) primary;
                    DynamicProvidableCompositionLocal contextMenuState = (DynamicProvidableCompositionLocal) secondary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                    // The secondary slot holds the composition local itself, not a value read from
                    // it.
                    BasicTextContextMenuProviderKt.a(modifier, contextMenuState, content, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 9:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OffsetProvider offsetProvider = (OffsetProvider) primary;
                    Alignment alignment = (Alignment) secondary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                    AndroidSelectionHandles_androidKt.a(offsetProvider, alignment, content, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 10:
                {
                    // The flags are the constant 7 rather than the stored value, because this kind
                    // keeps an integer argument in changed. That integer is passed as
                    // displayedMonth, the second argument.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                    Modifier modifier = (Modifier) primary;
                    int displayedMonth = changed;
                    Function1 onDateSelected = (Function1) secondary;
                    DatePickerColors colors = (DatePickerColors) tertiary;
                    DatePickerKt.f(modifier, displayedMonth, onDateSelected, colors, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 11:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SnackbarHostState hostState = (SnackbarHostState) primary;
                    Modifier.Companion modifier = (Modifier.Companion) secondary;
                    ComposableLambdaImpl snackbar = (ComposableLambdaImpl) tertiary;
                    // The modifier in secondary must be the Modifier companion object. The
                    // snackbar content lambda comes from tertiary.
                    SnackbarHostKt.b(hostState, modifier, snackbar, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 12:
                {
                    // The flags are the constant 1, the force bit alone, because changed holds the
                    // layout integer. It is passed fourth, after state, the modifier from
                    // secondary, and colors.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    TimePickerState state = (TimePickerState) primary;
                    TimePickerColors colors = (TimePickerColors) tertiary;
                    int layoutValue = changed;
                    TimePickerKt.j(state, (Modifier) secondary, colors, layoutValue, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 13:
                {
                    // The stored flags are mapped first and the force bit is ORed onto the result,
                    // the reverse order of the other branches. For a stored 6 this is
                    // updateChangedFlags(6) | 1.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                    ComposableLambdaImpl popupContainer = (ComposableLambdaImpl) tertiary;
                    // Calls the captured lambda directly rather than a named composable: primary
                    // and secondary become its two parameters, followed by the composer and flags.
                    popupContainer.invoke(primary, secondary, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 14:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) primary;
                    LifecycleResumePauseEffectScope effect = (LifecycleResumePauseEffectScope) secondary;
                    Function1 keys = (Function1) tertiary;
                    // Kinds 14 and 15 differ only in the scope type cast from secondary and the
                    // LifecycleEffectKt member called.
                    LifecycleEffectKt.c(lifecycleOwner, effect, keys, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 15:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) primary;
                    LifecycleStartStopEffectScope effect = (LifecycleStartStopEffectScope) secondary;
                    Function1 keys = (Function1) tertiary;
                    LifecycleEffectKt.e(lifecycleOwner, effect, keys, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 16:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ContentSummarySection contentSummarySection = (ContentSummarySection) primary;
                    Function0 navigateToDownloadedContentView = (Function0) secondary;
                    Function0 navigateToSettings = (Function0) tertiary;
                    ContentKt.ContentSummary(contentSummarySection, navigateToDownloadedContentView, navigateToSettings, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 17:
                {
                    // Restart-helper branch. flagsArg is unboxed, so a null throws
                    // NullPointerException. It is passed on with the unmodified stored changed,
                    // leaving all flag handling to the helper, and the helper's result is returned
                    // instead of Unit.
                    int flags = (Integer) flagsArg;
                    Object key1 = primary;
                    Object key2 = secondary;
                    Function2 effect = (Function2) tertiary;
                    int currentChanged = changed;
                    return DisposableMapEffectKt.disposableMapEffectRestart(
                            key1,
                            key2,
                            effect,
                            currentChanged,
                            it,
                            flags
                    );
                }


            case 18:
                {
                    int flags = (Integer) flagsArg;
                    Object key1 = primary;
                    Object key2 = secondary;
                    // Same shape as kind 17, except that the effect is a Function3 and the
                    // map-effect restart helper is called.
                    Function3 effect = (Function3) tertiary;
                    int currentChanged = changed;
                    return MapEffectKt.mapEffectRestart(
                            key1,
                            key2,
                            effect,
                            currentChanged,
                            it,
                            flags
                    );
                }


            case 19:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) primary;
                    InputFieldViewState model = (InputFieldViewState) secondary;
                    Function1 onEvent = (Function1) tertiary;
                    // Kinds 19 and 20 match except that kind 20 requires the Modifier companion
                    // object in primary and calls the name input field instead of the description
                    // field.
                    RouteDescriptionInputFieldKt.RouteDescriptionInputField(modifier, model, onEvent, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 20:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier.Companion modifier = (Modifier.Companion) primary;
                    InputFieldViewState model = (InputFieldViewState) secondary;
                    Function1 onEvent = (Function1) tertiary;
                    RouteNameInputFieldKt.RouteNameInputField(modifier, model, onEvent, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 21:
                {
                    int flags = (Integer) flagsArg;
                    Object sourceData = primary;
                    Object sourceId = secondary;
                    Function3 content = (Function3) tertiary;
                    int currentChanged = changed;
                    // sourceData must be a List and sourceId a String. These casts happen inline,
                    // so a mismatch only surfaces when the runtime restarts this scope.
                    return GeoJsonSourceKt.geoJsonSourceRestart(
                            (List) sourceData,
                            (String) sourceId,
                            content,
                            currentChanged,
                            it,
                            flags
                    );
                }


            case 22:
                {
                    int flags = (Integer) flagsArg;
                    Object tracker = primary;
                    Object locationMode = secondary;
                    Function0 onUpdate = (Function0) tertiary;
                    int currentChanged = changed;
                    // The tracker and location mode are cast inline. onUpdate is a no-argument
                    // callback forwarded with the raw flags.
                    return EffectKt.locationModeEffectRestart(
                            (CameraLocationTracker) tracker,
                            (LocationMode) locationMode,
                            onUpdate,
                            currentChanged,
                            it,
                            flags
                    );
                }


            case 23:
                {
                    int flags = (Integer) flagsArg;
                    Object mapManager = primary;
                    Object key = secondary;
                    Function2 effect = (Function2) tertiary;
                    int currentChanged = changed;
                    // The key is passed uncast, so any object can serve as the effect key; only
                    // mapManager is type-checked here.
                    return EffectKt.mapManagerEffectRestart(
                            (MapManager) mapManager,
                            key,
                            effect,
                            currentChanged,
                            it,
                            flags
                    );
                }


            case 24:
                {
                    int flags = (Integer) flagsArg;
                    Object mapManager = primary;
                    Object flow = secondary;
                    Function3 collector = (Function3) tertiary;
                    int currentChanged = changed;
                    // The secondary slot must hold a coroutines Flow. The collector in tertiary is
                    // a Function3.
                    return EffectKt.flowEffectRestart(
                            (MapManager) mapManager,
                            (Flow) flow,
                            collector,
                            currentChanged,
                            it,
                            flags
                    );
                }


            case 25:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // selected is passed uncast as Object, so the radio group works with any
                    // selection type. onSelected is its one-argument callback.
                    Object selected = primary;
                    Function1 onSelected = (Function1) secondary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                    OsRadioGroupKt.OsRadioGroup(selected, onSelected, content, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 26:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OsRadioGroupScopeImpl scope = (OsRadioGroupScopeImpl) primary;
                    Object id = secondary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                    // Calls Option on the captured scope instance rather than a top-level
                    // function, so primary must be that exact OsRadioGroupScopeImpl. The id stays
                    // an uncast Object.
                    scope.Option(id, content, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 27:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) primary;
                    // leading is read from tertiary and trailing from secondary, which undoes the
                    // swap made by the kind-27 constructor.
                    ComposableLambdaImpl leading = (ComposableLambdaImpl) tertiary;
                    ComposableLambdaImpl trailing = (ComposableLambdaImpl) secondary;
                    StickyBottomLayoutKt.StickyBottomLayout(modifier, leading, trailing, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            case 28:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) primary;
                    Rating model = (Rating) secondary;
                    FontWeight weight = (FontWeight) tertiary;
                    // The weight in tertiary must be a FontWeight, and the model must be a Rating.
                    RatingComponentsKt.RatingText(modifier, model, weight, it, updatedChanged);
                    return Unit.INSTANCE;
                }


            default:
                {
                    // Reached for any kind outside 0 to 28. primary must be a MiniCompassViewModel
                    // and secondary a Function0, or the casts throw; as in the other helper
                    // branches, the raw flags are forwarded.
                    int flags = (Integer) flagsArg;
                    Object compassViewModel = primary;
                    Object firstAction = secondary;
                    Function0 secondAction = (Function0) tertiary;
                    int currentChanged = changed;
                    return ActivityOverviewMapScreenKt.activityOverviewCompassRestart(
                            (MiniCompassViewModel) compassViewModel,
                            (Function0) firstAction,
                            secondAction,
                            currentChanged,
                            it,
                            flags
                    );
                }
        }
    }
}
