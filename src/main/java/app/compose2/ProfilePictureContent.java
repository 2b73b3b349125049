/*
 * Replays a ProfilePicture call from stored fields when given a Composer and a boxed int. The int
 * must be an Integer or the cast throws ClassCastException, and the mask sent on is built from the
 * stored changedFlags, not from that argument.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.profile.ImageState;
import uk.co.norralio.material.component.profile.ProfilePictureKt;

/**
 * Recomposition body for {@link ProfilePictureKt#ProfilePicture}, holding all of its arguments.
 */
public final class ProfilePictureContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final ImageState imageState;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final float size;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ProfilePictureContent(
        Modifier modifier,
        String label,
        ImageState imageState,
        boolean isEnabled,
        boolean isVisible,
        float size,
        Function0 onClick,
        int changedFlags,
        int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.imageState = imageState;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.size = size;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object $changedValue) {
        ((Integer) $changedValue).intValue();
        // Bit 0 is set before updateChangedFlags runs. For example, stored changedFlags 6 (binary
        // 110) becomes 7 (111) before that function maps it.
        int combinedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // defaultFlags goes through untouched as the last argument, after the Composer and the
        // changed mask, so the argument order here must match ProfilePicture's parameter list.
        ProfilePictureKt.ProfilePicture(
            modifier, label, imageState, isEnabled, isVisible, size,
            onClick, (Composer) composer, combinedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
