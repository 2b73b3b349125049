/*
 * Stores the arguments of one of two composables so it can be called again with a Composer:
 * OnboardingTextField when classId is 0, and ElevationSection otherwise. The Object fields are
 * shared by both cases. The text-field constructor fills them with line limits, keyboard options,
 * an action handler and strings, while the other fills them with a waypoint key, chart entry,
 * highlighter style, elevation state and two callbacks. invoke casts each field back to the type
 * its constructor stored, and each constructor sets classId itself, so the casts always match.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.chart.model.Entry;
import uk.co.norralio.material.compose.chart.model.HighlighterStyle;
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.ElevationSectionKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;

// Shared by two composables; classId tells which one the Object fields belong to.
public final class OnboardingContentWrapper implements Function2 {
    public final int classId;
    public final Modifier $modifier;
    /**
     * Field names follow the text-field case. For classId 1, $inputLimits holds the
     * WaypointItem.Key, $value the Entry, $options the HighlighterStyle, $text the ElevationState,
     * $label a Function0 and $point a Function1.
     */
    public final Object $inputLimits;
    public final Object $value;
    public final Object $options;
    public final boolean $enabled;
    public final Object $text;
    public final Object $label;
    public final boolean $singleLine;
    public final Object $point;
    public final boolean $multiline;
    public final Function1 $onValueChange;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    public OnboardingContentWrapper(Modifier modifier, 
                                                   WaypointItem.Key key, Entry entry, HighlighterStyle highlighterStyle, boolean enabled, boolean singleLine, 
                                                   boolean multiline, ElevationState elevationState, Function1 onValueChange, Function0 label, 
                                                   Function1 point, int i, int i2, int i3) {
        // classId is fixed at 1 here rather than passed in, so objects built this way always take
        // the ElevationSection branch.
        this.classId = 1;
        this.$modifier = modifier;
        this.$inputLimits = key;
        this.$value = entry;
        this.$options = highlighterStyle;
        this.$enabled = enabled;
        this.$singleLine = singleLine;
        this.$multiline = multiline;
        this.$text = elevationState;
        this.$onValueChange = onValueChange;
        this.$label = label;
        this.$point = point;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
    }

    public OnboardingContentWrapper(Modifier modifier, TextFieldLineLimits.SingleLine inputLimits, KeyboardOptions value, KeyboardActionHandler options, boolean enabled, String text, String label, boolean singleLine, String point, boolean multiline, Function1 onValueChange, int i, int i2, int i3) {
        // classId is fixed at 0, so invoke casts these fields back to the text-field types.
        this.classId = 0;
        this.$modifier = modifier;
        this.$inputLimits = inputLimits;
        this.$value = value;
        this.$options = options;
        this.$enabled = enabled;
        this.$text = text;
        this.$label = label;
        this.$singleLine = singleLine;
        this.$point = point;
        this.$multiline = multiline;
        this.$onValueChange = onValueChange;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                // The first mask is ORed with 1 before updateChangedFlags, so its lowest bit is
                // always set; for example, 6 becomes 7. The second mask goes through
                // updateChangedFlags unmodified, and the third is passed raw.
                OnboardingComponentsKt.OnboardingTextField(this.$modifier, (TextFieldLineLimits.SingleLine) this.$inputLimits, (KeyboardOptions) this.$value, (KeyboardActionHandler) this.$options, this.$enabled, (String) this.$text, (String) this.$label, this.$singleLine, (String) this.$point, this.$multiline, this.$onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$changed2);
                return Unit.INSTANCE;
            default:
                // Arguments follow the first constructor's parameter order, with the same
                // three-mask handling as the text-field branch.
                ElevationSectionKt.ElevationSection(this.$modifier, (WaypointItem.Key) this.$inputLimits, (Entry) this.$value, (HighlighterStyle) this.$options, this.$enabled, this.$singleLine, this.$multiline, (ElevationState) this.$text, this.$onValueChange, (Function0) this.$label, (Function1) this.$point, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$changed2);
                return Unit.INSTANCE;
        }
    }
}
