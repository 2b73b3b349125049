/*
 * Captures the arguments of one ProfileAvatar call and replays them when invoked with a Composer
 * and an Integer, returning Unit. The Integer is only checked for null through getClass. The
 * stored changed value has its lowest bit set before updateChangedFlags, while changedBits is
 * passed on as is.
 */
package app.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.profile.UserProfileComponentsKt;

public final class ProfileAvatarFunction implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final float size;
    public final int changed;
    public final int changedBits;
    public final Painter painter;
    public final TextStyle textStyle;
    public final boolean enabled;

    public ProfileAvatarFunction(Modifier modifier, String text, boolean enabled, TextStyle textStyle, float size, Painter painter, int changed, int changedBits) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.size = size;
        this.painter = painter;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // For example, a stored changed of 0 becomes 1 before normalising. The constructor's
        // parameter order, with text before enabled, matches the call's, so any new field must
        // keep both in step.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Painter painter = this.painter;
        int changedBits = this.changedBits;
        UserProfileComponentsKt.ProfileAvatar(this.modifier, this.text, this.enabled, this.textStyle, this.size, painter, composer, updated, changedBits);
        return Unit.INSTANCE;
    }
}
