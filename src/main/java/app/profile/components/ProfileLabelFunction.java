/*
 * Replays a ProfileLabel call with the stored modifier, text, style and size when invoked with a
 * Composer and an Integer, returning Unit.
 */
package app.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.profile.UserProfileComponentsKt;

public final class ProfileLabelFunction implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final TextStyle style;
    public final String text;

    public ProfileLabelFunction(Modifier modifier, String text, TextStyle style, float size, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The flags passed on always come from the constant 1, whatever values were stored. The
        // Integer argument is only checked for null, so a null throws NullPointerException before
        // ProfileLabel runs.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        TextStyle textStyle = style;
        float size2 = size;
        UserProfileComponentsKt.ProfileLabel(this.modifier, this.text, textStyle, size2, composer, updated);
        return Unit.INSTANCE;
    }
}
