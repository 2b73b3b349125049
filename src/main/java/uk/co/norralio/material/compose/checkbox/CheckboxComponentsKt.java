package uk.co.norralio.material.compose.checkbox;

import lambdas.CheckboxCall;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.material.theme.OsMaterialAccentColors;
import uk.co.norralio.material.theme.OsMaterialIconColors;
import uk.co.norralio.material.theme.OsMaterialTheme;

public abstract class CheckboxComponentsKt {
    /**
     * Wraps CheckboxKt.a. When defaults apply, it fills in a modifier, theme colors, a remembered
     * interaction source and enabled before passing everything on.
     */
    public static final void Checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, Composer composer,
            int changed, int defaultFlags) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.e0(-978836393);
        // Compose change-tracking flags for the parameters
        int dirty = changed | (gapComposer.h(checked) ? 4 : 2) | (gapComposer.i(onCheckedChange) ? 32 : 16);
        // Bit 4 of defaultFlags set means the caller left modifier at its default, so
        // Modifier.Companion.a is used below.
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= gapComposer.g(modifier) ? 256 : 128;
        }
        dirty |= 0x32c00;
        CheckboxColors checkboxColors2;
        MutableInteractionSource mutableInteractionSource2;
        // Skip path: when the masked flags equal 74898 and gapComposer.D() holds, CheckboxKt.a is
        // not called. The passed colors and source go unchanged into the restart block.
        if ((0x12493 & dirty) == 74898 && gapComposer.D()) {
            gapComposer.V();
            checkboxColors2 = checkboxColors;
            mutableInteractionSource2 = mutableInteractionSource;
        } else {
            gapComposer.X();
            int callFlags;
            // With bit 1 of changed set and gapComposer.B() false, the caller's colors and source
            // are kept and no defaults are rebuilt.
            if ((changed & 1) != 0 && !gapComposer.B()) {
                gapComposer.V();
                callFlags = dirty & ~0xe000;
                checkboxColors2 = checkboxColors;
                mutableInteractionSource2 = mutableInteractionSource;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion.a;
                }
                gapComposer.c0(-1264368257);
                float defaultsConstant = CheckboxDefaults.a;
                OsMaterialAccentColors accentColors = OsMaterialTheme.getColors(gapComposer).accent;
                OsMaterialIconColors iconColors = OsMaterialTheme.getColors(gapComposer).icon;
                // On this path the colors are always rebuilt from the theme's accent color and
                // tertiary icon color, replacing the checkboxColors argument.
                checkboxColors2 = CheckboxDefaults.a(accentColors.accent, iconColors.tertiary, 0L, gapComposer, 60);
                gapComposer.r(false);
                callFlags = dirty & ~0xe000;
                gapComposer.c0(1849434622);
                // A new interaction source is made only when the slot value equals
                // Composer.Companion.a. It is then stored, so later passes reuse the same
                // instance.
                Object value = gapComposer.P();
                if (value == Composer.Companion.a) {
                    value = InteractionSourceKt.a();
                    gapComposer.n0(value);
                }
                mutableInteractionSource2 = (MutableInteractionSource) value;
                gapComposer.r(false);
                // This path also forces enabled to true, whatever was passed.
                enabled = true;
            }
            gapComposer.s();
            // Masking with 0x7fffe clears bit 0 and keeps bits 1 to 18 of callFlags.
            CheckboxKt.a(checked, onCheckedChange, modifier, enabled, checkboxColors2, mutableInteractionSource2, gapComposer, callFlags & 0x7fffe, 0);
        }
        ScopeUpdateScope scope = gapComposer.u();
        if (scope != null) {
            // The restart block captures the resolved modifier, colors, source and enabled, but
            // the original changed and defaultFlags.
            CheckboxCall block = new CheckboxCall(checked, onCheckedChange, modifier, enabled, checkboxColors2, mutableInteractionSource2, changed, defaultFlags);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) scope;
            recomposeScopeImpl.d = block;
        }

    }
}
