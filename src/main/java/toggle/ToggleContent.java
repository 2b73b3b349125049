/*
 * Captures every argument of one OsToggle call, an icon-and-label toggle styled by border and
 * colour defaults, so the call can be repeated later against a fresh Composer. Each invoke
 * recomputes the first changed-flag word from the stored one and calls OsToggle with the stored
 * values, returning Unit. Unlike the other toggle wrappers it holds a single changed word plus a
 * defaults word rather than two changed words.
 */
package toggle;

import android.os.Parcelable;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.toggle.OsToggleKt;
import uk.co.norralio.material.compose.settings.styling.DefaultToggleableBorder;
import uk.co.norralio.material.compose.settings.styling.DefaultToggleableColor;

public final class ToggleContent implements Function2 {
    public final DefaultToggleableBorder border;
    public final boolean checked;
    public final DefaultToggleableColor colors;
    public final PaddingValuesImpl contentPadding;
    public final long backgroundColor;
    public final DefaultToggleableColor iconColors;
    public final Painter icon;
    public final boolean enabled;
    public final float width;
    public final String label;
    /**
     * Passed to OsToggle exactly as captured; it never goes through updateChangedFlags, unlike
     * changed.
     */
    public final int defaults;
    public final CornerBasedShape shape;
    public final TextStyle labelStyle;
    /**
     * Stored unmodified, so each invoke derives the same updated flags from it.
     */
    public final int changed;
    public final float spacing;
    public final float height;
    public final float iconSize;
    public final Modifier modifier;
    public final Function1 onCheckedChange;
    public final Parcelable value;

    public ToggleContent(Modifier modifier, Parcelable value, boolean checked, Function1 onCheckedChange, Painter icon, String label, boolean enabled, long backgroundColor, CornerBasedShape shape, float width, float height, PaddingValuesImpl contentPadding, float iconSize, float spacing, TextStyle labelStyle, DefaultToggleableBorder border, DefaultToggleableColor colors, DefaultToggleableColor iconColors, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.icon = icon;
        this.label = label;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.contentPadding = contentPadding;
        this.iconSize = iconSize;
        this.spacing = spacing;
        this.labelStyle = labelStyle;
        this.border = border;
        this.colors = colors;
        this.iconColors = iconColors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument is only checked to be an Integer by the unnumbered cast below; null
        // or another type throws, and its value is ignored.
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).getClass();
        // Setting the lowest bit marks the repeated call as forced in Compose's changed-flag
        // encoding before the flags are updated.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DefaultToggleableColor iconColors = this.iconColors;
        int defaults = this.defaults;
        // The last two arguments are the updated changed word and the raw defaults word, in that
        // order.
        OsToggleKt.OsToggle(this.modifier, this.value, this.checked, this.onCheckedChange, this.icon, this.label, this.enabled, this.backgroundColor, this.shape, this.width, this.height, this.contentPadding, this.iconSize, this.spacing, this.labelStyle, this.border, this.colors, iconColors, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
