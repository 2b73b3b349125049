/*
 * Packs the arguments of one of four composable calls into a single Function2 that re-runs that
 * call when given a Composer and a changed-flags number. A kind set by each constructor chooses
 * the target: 0 a value range slider, 1 a range slider built from thumb and track lambdas, 2 a
 * route list card, and 3 the route styling options. The same untyped slots are reused by every
 * kind with different contents, and invoke casts each slot back to the type its kind stored there.
 * Any mismatch between constructor and kind therefore shows up only as a ClassCastException on
 * invoke.
 */
package ui.compose.lambdas;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import coil.compose.AsyncImagePainter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

import uk.co.norralio.material.compose.slider.SliderComponentsKt;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.SelectableList;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCardComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.RouteStylingBottomSheetKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails;

// Recomposes one of four composables with the captured arguments; kind selects which.
public final class ComposableSwitchLambda implements Function2 {
    /**
     * 0 to 3, written only by the constructors; it decides both what the slots below hold and
     * which branch invoke takes.
     */
    public final int kind;
    /**
     * Holds a RangeSliderState for kind 1, the value range for kind 0, the card shape for kind 2
     * and the second list for kind 3.
     */
    public final Object state;
    public final Object modifier;
    public final boolean enabled;
    public final Object colors;
    /**
     * Holds the start interaction source for kinds 0 and 1, the route details for kind 2 and the
     * third listener for kind 3.
     */
    public final Object dataOne;
    public final Object dataTwo;
    public final Object content;
    /**
     * Typed only as Function; kind 1 stores the end-thumb lambda here, kind 0 the value-change
     * callback, and kinds 2 and 3 click or list listeners.
     */
    public final Function onClick;
    public final Object content2;
    /**
     * Holds the caller's changed flags for kinds 1, 2 and 3, but the steps count for kind 0.
     */
    public final int changedFlags;

    /**
     * Sets kind 1; the two interaction sources go into dataOne and dataTwo, the three composable
     * lambdas into content, onClick and content2, and the last int into changedFlags.
     */
    public ComposableSwitchLambda(RangeSliderState startValue, Modifier.Companion colors, boolean enabled, SliderColors changedFlags, MutableInteractionSource content, MutableInteractionSource onClick, ComposableLambdaImpl dataOne, ComposableLambdaImpl dataTwo, ComposableLambdaImpl content2, int endValue) {
        this.kind = 1;
        this.state = startValue;
        this.modifier = colors;
        this.enabled = enabled;
        this.colors = changedFlags;
        this.dataOne = content;
        this.dataTwo = onClick;
        this.content = dataOne;
        this.onClick = dataTwo;
        this.content2 = content2;
        this.changedFlags = endValue;
    }

    /**
     * Sets kind 0; steps is kept in changedFlags, and invoke later passes it back into the steps
     * position of the slider.
     */
    public ComposableSwitchLambda(Modifier.Companion modifier, boolean enabled, ClosedFloatingPointRange range, int steps, SliderColors sliderColors, ClosedFloatingPointRange valueRange, Function1 onValueChange, Function0 onValueChangeFinished, MutableInteractionSource startInteractionSource, MutableInteractionSource endInteractionSource, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = range;
        this.changedFlags = steps;
        this.colors = sliderColors;
        this.content = valueRange;
        this.onClick = onValueChange;
        this.content2 = onValueChangeFinished;
        this.dataOne = startInteractionSource;
        this.dataTwo = endInteractionSource;
    }

    /**
     * Sets kind 2 for the route card; the card colours go into content and the elevation into
     * colors.
     */
    public ComposableSwitchLambda(Modifier modifier, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, RouteListItemDetails dataOne, boolean enabled, AsyncImagePainter dataTwo, Function1 onClick, int changedFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.state = shape;
        this.content = cardColors;
        this.colors = cardElevation;
        this.content2 = borderStroke;
        this.dataOne = dataOne;
        this.enabled = enabled;
        this.dataTwo = dataTwo;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 3; the three lists, three listeners and two actions are spread across the slots in
     * the order invoke reads them back.
     */
    public ComposableSwitchLambda(SelectableList firstList, SelectableList secondList, SelectableList thirdList, boolean enabled, Function1 firstListener, Function1 secondListener, Function1 thirdListener, Function0 firstAction, Function0 secondAction, int changedFlags) {
        this.kind = 3;
        this.modifier = firstList;
        this.state = secondList;
        this.content = thirdList;
        this.enabled = enabled;
        this.onClick = firstListener;
        this.colors = secondListener;
        this.dataOne = thirdListener;
        this.content2 = firstAction;
        this.dataTwo = secondAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Kind 0 has no case of its own and is handled by default, while case 1 leaves the switch
        // to run the code after it.
        switch (this.kind) {
            default: {
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                // Kind 0 passes a constant 1 instead of any stored flags, because its changedFlags
                // slot holds the steps count.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MutableInteractionSource startInteractionSource = (MutableInteractionSource)this.dataOne;
                MutableInteractionSource endInteractionSource = (MutableInteractionSource)this.dataTwo;
                SliderComponentsKt.ValueRangeSlider((Modifier.Companion)this.modifier, this.enabled, (ClosedFloatingPointRange)this.state, this.changedFlags, (SliderColors)this.colors, (ClosedFloatingPointRange)this.content, (Function1)this.onClick, (Function0)this.content2, startInteractionSource, endInteractionSource, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                // ORs bit 0 into the stored flags before the runtime adjusts them; stored flags of
                // 6 are handed over as 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AsyncImagePainter imagePainter = (AsyncImagePainter)this.dataTwo;
                Function1 onItemClick = (Function1)this.onClick;
                RouteCardComponentsKt.RouteListItemCard((Modifier)this.modifier, (Shape)this.state, (CardColors)this.content, (CardElevation)this.colors, (BorderStroke)this.content2, (RouteListItemDetails)this.dataOne, this.enabled, imagePainter, onItemClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RouteStylingBottomSheetKt.RouteStylingOptions((SelectableList)this.modifier, (SelectableList)this.state, (SelectableList)this.content, this.enabled, (Function1)this.onClick, (Function1)this.colors, (Function1)this.dataOne, (Function0)this.content2, (Function0)this.dataTwo, composer, changed);
                return Unit.INSTANCE;
            }
            // Empty case that exits the switch, so kind 1 reaches the range slider call below.
            case 1: 
        }
        Composer composer = (Composer)rawComposer;
        ((Number)rawChanged).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RangeSliderState rangeSliderState = (RangeSliderState)this.state;
        ComposableLambdaImpl startThumb = (ComposableLambdaImpl)this.content;
        ComposableLambdaImpl endThumb = (ComposableLambdaImpl)this.onClick;
        ComposableLambdaImpl track = (ComposableLambdaImpl)this.content2;
        // The interaction sources come from dataOne and dataTwo, and the start thumb, end thumb
        // and track lambdas come from content, onClick and content2.
        SliderKt.a(rangeSliderState, (Modifier.Companion)this.modifier, this.enabled, (SliderColors)this.colors, (MutableInteractionSource)this.dataOne, (MutableInteractionSource)this.dataTwo, startThumb, endThumb, track, composer, changed);
        return Unit.INSTANCE;
    }
}
