/*
 * Packs every argument of one of two composable calls into a single Function2 object so the call
 * can be made again later with a fresh Composer. Each constructor fixes variant and stores its
 * arguments in shared fields, many typed as Object or Function because the two argument lists
 * differ in type. Invoke then switches on variant, casts each field back to the type that
 * constructor stored, and forwards everything in the target's own argument order.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FindRoutesFilterViewState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.MyRoutesScreenKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListViewModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteScreen;
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent;

// Shared recomposition callback: variant 0 restarts the filter screen content, variant 1 the route list content.
public final class FindRoutesFilterContent implements Function2 {
    /**
     * Never taken from a caller; invoke treats 0 as the filter screen and every other value as the
     * route list.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a ScrollState for variant 0 and a RouteScreen for variant 1.
     */
    public final Object screenState;
    /**
     * Holds a FindRoutesFilterViewState for variant 0 and a LazyGridState for variant 1.
     */
    public final Object contentState;
    /**
     * Function0 in both variants, so invoke passes the three callback fields without a cast.
     */
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    /**
     * For variant 0 every callbackOr field holds a Function0 and every listenerOr field a
     * Function1; for variant 1 each holds the type named after Or, e.g. listenerOrColumns holds
     * GridCells and listenerOrContent a Function2.
     */
    public final Object callbackOrViewModel;
    public final Object callbackOrVertical;
    public final Function listenerOrContent;
    public final Object listenerOrShape;
    public final Object listenerOrBorder;
    public final Object listenerOrAppearance;
    public final Object listenerOrColumns;
    public final Function listenerOrItemContent;
    public final Object listenerOrText;
    public final Object callbackOrHorizontal;
    public final Object listenerOrSavedEvent;
    public final Object callbackOrLabel;
    public final Object callbackOrNestedScroll;
    /**
     * changed, changed1 and defaults are stored at construction and replayed as-is on every
     * invoke; only the last int comes from the caller.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Route list form: parameters arrive in routeListContent's order, which differs from field
     * order, so each assignment below puts a parameter into the field whose cast in invoke's
     * default branch expects that type.
     */
    public FindRoutesFilterContent(Modifier modifier, RouteScreen screenState, LazyGridState contentState, RouteListViewModel callbackOrViewModel, Arrangement.Vertical callbackOrVertical, Arrangement.Horizontal callbackOrHorizontal, String callbackOrLabel, NestedScrollConnection callbackOrNestedScroll, Function2 listenerOrContent, Function0 firstCallback, Function0 secondCallback, Shape listenerOrShape, BorderStroke listenerOrBorder, Appearance listenerOrAppearance, GridCells listenerOrColumns, Function4 listenerOrItemContent, String listenerOrText, SavedEvent listenerOrSavedEvent, Function0 thirdCallback, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.screenState = screenState;
        this.contentState = contentState;
        this.callbackOrViewModel = callbackOrViewModel;
        this.callbackOrVertical = callbackOrVertical;
        this.callbackOrHorizontal = callbackOrHorizontal;
        this.callbackOrLabel = callbackOrLabel;
        this.callbackOrNestedScroll = callbackOrNestedScroll;
        this.listenerOrContent = listenerOrContent;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.listenerOrShape = listenerOrShape;
        this.listenerOrBorder = listenerOrBorder;
        this.listenerOrAppearance = listenerOrAppearance;
        this.listenerOrColumns = listenerOrColumns;
        this.listenerOrItemContent = listenerOrItemContent;
        this.listenerOrText = listenerOrText;
        this.listenerOrSavedEvent = listenerOrSavedEvent;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Filter screen form: parameter order matches the filterScreenContent call in invoke case 0; a
     * new parameter needs a field, an assignment here, and a matching cast and position there.
     */
    public FindRoutesFilterContent(Modifier modifier, ScrollState screenState, FindRoutesFilterViewState contentState, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 callbackOrViewModel, Function0 callbackOrVertical, Function1 listenerOrContent, Function1 listenerOrShape, Function1 listenerOrBorder, Function1 listenerOrAppearance, Function1 listenerOrColumns, Function1 listenerOrItemContent, Function1 listenerOrText, Function0 callbackOrHorizontal, Function1 listenerOrSavedEvent, Function0 callbackOrLabel, Function0 callbackOrNestedScroll, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.screenState = screenState;
        this.contentState = contentState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.callbackOrViewModel = callbackOrViewModel;
        this.callbackOrVertical = callbackOrVertical;
        this.listenerOrContent = listenerOrContent;
        this.listenerOrShape = listenerOrShape;
        this.listenerOrBorder = listenerOrBorder;
        this.listenerOrAppearance = listenerOrAppearance;
        this.listenerOrColumns = listenerOrColumns;
        this.listenerOrItemContent = listenerOrItemContent;
        this.listenerOrText = listenerOrText;
        this.callbackOrHorizontal = callbackOrHorizontal;
        this.listenerOrSavedEvent = listenerOrSavedEvent;
        this.callbackOrLabel = callbackOrLabel;
        this.callbackOrNestedScroll = callbackOrNestedScroll;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        Composer composer = (Composer) composerValue;
        switch (variant) {
            case 0:
                // Unboxed on each call, unlike the three stored ints, so each invocation can
                // supply its own value.
                int intValue = ((Integer) changedValue).intValue();
                int secondChanged = this.changed1;
                int defaultFlags = this.defaults;
                // Returns whatever filterScreenContent returns, with the composer and the unboxed
                // int passed last.
                return FindRoutesFilterScreensKt.filterScreenContent(this.modifier, (ScrollState) this.screenState, (FindRoutesFilterViewState) this.contentState, this.firstCallback, this.secondCallback, this.thirdCallback, (Function0) this.callbackOrViewModel, (Function0) this.callbackOrVertical, (Function1) this.listenerOrContent, (Function1) this.listenerOrShape, (Function1) this.listenerOrBorder, (Function1) this.listenerOrAppearance, (Function1) this.listenerOrColumns, (Function1) this.listenerOrItemContent, (Function1) this.listenerOrText, (Function0) this.callbackOrHorizontal, (Function1) this.listenerOrSavedEvent, (Function0) this.callbackOrLabel, (Function0) this.callbackOrNestedScroll, this.changed, secondChanged, defaultFlags, composer, intValue);
            // Reached for variant 1; each cast mirrors the type the route list constructor stored
            // in that field.
            default:
                int intValue2 = ((Integer) changedValue).intValue();
                int routeChanged1 = this.changed1;
                int routeDefaults = this.defaults;
                // The three Function0 callbacks go in the 10th, 11th and 19th argument positions
                // here, not side by side as in case 0.
                return MyRoutesScreenKt.routeListContent(this.modifier, (RouteScreen) this.screenState, (LazyGridState) this.contentState, (RouteListViewModel) this.callbackOrViewModel, (Arrangement.Vertical) this.callbackOrVertical, (Arrangement.Horizontal) this.callbackOrHorizontal, (String) this.callbackOrLabel, (NestedScrollConnection) this.callbackOrNestedScroll, (Function2) this.listenerOrContent, this.firstCallback, this.secondCallback, (Shape) this.listenerOrShape, (BorderStroke) this.listenerOrBorder, (Appearance) this.listenerOrAppearance, (GridCells) this.listenerOrColumns, (Function4) this.listenerOrItemContent, (String) this.listenerOrText, (SavedEvent) this.listenerOrSavedEvent, this.thirdCallback, this.changed, routeChanged1, routeDefaults, composer, intValue2);
        }
    }
}
