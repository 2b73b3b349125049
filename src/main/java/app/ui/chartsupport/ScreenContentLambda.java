/*
 * Lets one restartable Compose lambda class serve five unrelated call sites. Each constructor
 * fixes mode and spreads its arguments over generic Object fields whose meaning depends on that
 * mode; invoke switches on mode, casts each field back and replays the call: the chart (0),
 * BasicTextFieldKt.a (1), ChipKt.b (2), the offline maps list content (3) and discovered routes
 * content (4). Modes 0 to 2 rebuild the change masks and return Unit, while modes 3 and 4 pass the
 * raw masks and the incoming int on and return whatever the callee returns.
 */
package app.ui.chartsupport;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.chart.OsMaterialChartKt;
import uk.co.norralio.material.compose.chart.model.AxisConfiguration;
import uk.co.norralio.material.compose.chart.model.Entry;
import uk.co.norralio.material.compose.chart.model.HighlighterStyle;
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData;
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.OfflineMapsScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.MyRoutesScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.DiscoveryViewMode;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteScreen;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set only by the constructor that ran: 0 chart, 1 text field, 2 chip, 3 offline maps, 4
     * discovered routes; values above 3 all fall into the default branch.
     */
    public final int mode;
    /**
     * Field names say nothing about contents: the assignments in each constructor are the only
     * mapping, and the matching invoke branch must cast using the same one, or it fails with
     * ClassCastException or passes arguments in the wrong slots.
     */
    public final Object subject;
    public final Object secondary;
    public final Object modifier;
    public final Object options;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object detail;
    public final Object style;
    public final Object action;
    public final Object callback;
    public final Object secondCallback;
    public final Object thirdCallback;
    public final Object fourthCallback;
    public final int changed;
    public final int changed1;
    public final int defaults;
    /**
     * Only the mode-1 constructor assigns this field, so it stays null in every other mode; unlike
     * the other fields it is not final.
     */
    private InputTransformation inputTransformation;

    /**
     * Mode 1. inputTransformation is stored in its own field and passed on by invoke.
     * scrollState is held in action.
     */
    public ScreenContentLambda(TextFieldState textFieldState, Modifier modifier, boolean enabled, boolean readOnly, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits textFieldLineLimits, MutableInteractionSource mutableInteractionSource, SolidColor solidColor, OutputTransformation outputTransformation, TextFieldDecorator textFieldDecorator, ScrollState scrollState, int changed, int changed1, int defaults) {
        this.mode = 1;
        this.subject = textFieldState;
        this.inputTransformation = inputTransformation;
        this.modifier = modifier;
        // enabled goes to primaryFlag and readOnly to secondaryFlag; case 1 passes them back in
        // that order.
        this.primaryFlag = enabled;
        this.secondaryFlag = readOnly;
        this.secondary = textStyle;
        this.options = keyboardOptions;
        this.detail = keyboardActionHandler;
        this.style = textFieldLineLimits;
        this.callback = mutableInteractionSource;
        this.secondCallback = solidColor;
        this.thirdCallback = outputTransformation;
        this.fourthCallback = textFieldDecorator;
        this.action = scrollState;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Mode 2: selected in primaryFlag, onClick in action, label in subject and enabled in
     * secondaryFlag; the two icon lambdas go to secondary and options.
     */
    public ScreenContentLambda(boolean selected, Function0 onClick, ComposableLambdaImpl label, Modifier modifier, boolean enabled, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, Arrangement.Horizontal horizontal, PaddingValuesImpl paddingValuesImpl, int changed, int changed1, int defaults) {
        this.mode = 2;
        this.primaryFlag = selected;
        this.action = onClick;
        this.subject = label;
        this.modifier = modifier;
        this.secondaryFlag = enabled;
        this.secondary = leadingIcon;
        this.options = trailingIcon;
        this.detail = shape;
        this.style = selectableChipColors;
        this.callback = selectableChipElevation;
        this.secondCallback = borderStroke;
        this.thirdCallback = horizontal;
        this.fourthCallback = paddingValuesImpl;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Mode 3: the modifier field holds the PullRefreshState and options the
     * NestedScrollConnection, both cast back by case 3 in their parameter order.
     */
    public ScreenContentLambda(LazyListState lazyListState, PaddingValues paddingValues, PullRefreshState pullRefreshState, NestedScrollConnection nestedScrollConnection, boolean primaryFlag, boolean secondaryFlag, List list, Set set, Function0 action, Function0 callback, Function0 secondCallback, Function2 thirdCallback, Function2 fourthCallback, int changed, int changed1, int defaults) {
        this.mode = 3;
        this.subject = lazyListState;
        this.secondary = paddingValues;
        this.modifier = pullRefreshState;
        this.options = nestedScrollConnection;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.detail = list;
        this.style = set;
        this.action = action;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Mode 4: subject holds the PaddingValues while modifier holds the real Modifier, and
     * thirdCallback holds the NestedScrollConnection; the four callbacks land in fields out of
     * parameter order, so the default branch reads them back as fourthCallback, callback, action,
     * secondCallback.
     */
    public ScreenContentLambda(Modifier modifier, PaddingValues paddingValues, RouteScreen.Discovered discovered, DiscoveryViewMode discoveryViewMode, LazyGridState lazyGridState, RouteListViewModel routeListViewModel, NestedScrollConnection nestedScrollConnection, boolean primaryFlag, boolean secondaryFlag, Function2 fourthCallback, Function1 callback, Function0 action, Function1 secondCallback, int changed, int changed1, int defaults) {
        this.mode = 4;
        this.modifier = modifier;
        this.subject = paddingValues;
        this.secondary = discovered;
        this.options = discoveryViewMode;
        this.detail = lazyGridState;
        this.style = routeListViewModel;
        this.thirdCallback = nestedScrollConnection;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.fourthCallback = fourthCallback;
        this.callback = callback;
        this.action = action;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Mode 0: the two axis configurations go to options and detail in that order and must reach
     * the chart in the same order.
     */
    public ScreenContentLambda(OsMaterialChartData osMaterialChartData, Entry entry, Modifier modifier, boolean primaryFlag, boolean secondaryFlag, AxisConfiguration firstAxis, AxisConfiguration secondAxis, HighlighterStyle highlighterStyle, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Function0 action, Function1 fourthCallback, int changed, int changed1, int defaults) {
        this.mode = 0;
        this.subject = osMaterialChartData;
        this.secondary = entry;
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.options = firstAxis;
        this.detail = secondAxis;
        this.style = highlighterStyle;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.action = action;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Each branch needs the Composer supplied by the runtime; a constructor's mode and the branch
     * taken must match, since no branch checks field types before casting.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // Lowest bit forces recomposition of the replayed chart call; the same pattern
                    // is used in modes 1 and 2.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                    Function1 fourth = (Function1) this.fourthCallback;
                    int defaults = this.defaults;
                    // Arguments follow the mode-0 constructor order, with the Composer placed
                    // before the three masks.
                    OsMaterialChartKt.OsMaterialChart((OsMaterialChartData) this.subject, (Entry) this.secondary, (Modifier) this.modifier, this.primaryFlag, this.secondaryFlag, (AxisConfiguration) this.options, (AxisConfiguration) this.detail, (HighlighterStyle) this.style, (Function1) this.callback, (Function1) this.secondCallback, (Function1) this.thirdCallback, (Function0) this.action, fourth, composer, changedFlags, changedFlags1, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                    // The mode-1 constructor stored the ScrollState in action.
                    ScrollState scrollState = (ScrollState) this.action;
                    int defaults = this.defaults;
                    // Arguments follow the mode-1 constructor order, with the stored
                    // inputTransformation in the fifth position.
                    BasicTextFieldKt.a((TextFieldState) this.subject, (Modifier) this.modifier, this.primaryFlag, this.secondaryFlag, this.inputTransformation, (TextStyle) this.secondary, (KeyboardOptions) this.options, (KeyboardActionHandler) this.detail, (TextFieldLineLimits) this.style, (MutableInteractionSource) this.callback, (SolidColor) this.secondCallback, (OutputTransformation) this.thirdCallback, (TextFieldDecorator) this.fourthCallback, scrollState, composer, changedFlags, changedFlags1, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                    ComposableLambdaImpl label = (ComposableLambdaImpl) this.subject;
                    Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.thirdCallback;
                    PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) this.fourthCallback;
                    int defaults = this.defaults;
                    // Arguments follow the mode-2 constructor order, with the Composer before the
                    // masks.
                    ChipKt.b(this.primaryFlag, (Function0) this.action, label, (Modifier) this.modifier, this.secondaryFlag, (ComposableLambdaImpl) this.secondary, (ComposableLambdaImpl) this.options, (Shape) this.detail, (SelectableChipColors) this.style, (SelectableChipElevation) this.callback, (BorderStroke) this.secondCallback, horizontal, paddingValuesImpl, composer, changedFlags, changedFlags1, defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerValue;
                    // Unboxing throws NullPointerException on null; unlike modes 0 to 2 this int
                    // is forwarded rather than ignored, and the stored masks go through without
                    // updateChangedFlags.
                    int intValue = (Integer) changedValue;
                    int changed1 = this.changed1;
                    int defaults = this.defaults;
                    // Here the captured values come first, then the three stored masks, then the
                    // Composer and the int last, and the callee's return value is returned as is.
                    return OfflineMapsScreenKt.offlineMapsListContent((LazyListState) this.subject, (PaddingValues) this.secondary, (PullRefreshState) this.modifier, (NestedScrollConnection) this.options, this.primaryFlag, this.secondaryFlag, (List) this.detail, (Set) this.style, (Function0) this.action, (Function0) this.callback, (Function0) this.secondCallback, (Function2) this.thirdCallback, (Function2) this.fourthCallback, this.changed, changed1, defaults, composer, intValue);
                }
            // Serves mode 4 and any other mode value not matched above.
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int intValue = (Integer) changedValue;
                    PaddingValues paddingValues = (PaddingValues) this.subject;
                    RouteScreen.Discovered discovered = (RouteScreen.Discovered) this.secondary;
                    DiscoveryViewMode discoveryViewMode = (DiscoveryViewMode) this.options;
                    Function2 fourth = (Function2) this.fourthCallback;
                    Function1 first = (Function1) this.callback;
                    Function0 action = (Function0) this.action;
                    Function1 second = (Function1) this.secondCallback;
                    int changed1 = this.changed1;
                    int defaults = this.defaults;
                    // Same call shape as mode 3: captured values, raw masks, then Composer and the
                    // incoming int.
                    return MyRoutesScreenKt.discoveredRoutesContent((Modifier) this.modifier, paddingValues, discovered, discoveryViewMode, (LazyGridState) this.detail, (RouteListViewModel) this.style, (NestedScrollConnection) this.thirdCallback, this.primaryFlag, this.secondaryFlag, fourth, first, action, second, this.changed, changed1, defaults, composer, intValue);
                }
        }
    }
}
