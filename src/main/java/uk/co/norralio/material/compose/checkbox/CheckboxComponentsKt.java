package uk.co.norralio.material.compose.checkbox;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.co.norralio.material.compose.ComposeInterop;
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
        gapComposer = (GapComposer) gapComposer.startRestartGroup(-978836393);
        // Compose change-tracking flags for the parameters
        int dirty = changed | (gapComposer.changed(checked) ? 4 : 2) | (gapComposer.changedInstance(onCheckedChange) ? 32 : 16);
        // Bit 4 of defaultFlags set means the caller left modifier at its default, so
        // Modifier.Companion is used below.
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= gapComposer.changed(modifier) ? 256 : 128;
        }
        dirty |= 0x32c00;
        CheckboxColors checkboxColors2;
        MutableInteractionSource mutableInteractionSource2;
        // Skip path: when the masked flags equal 74898 and the composer is skipping, CheckboxKt.a is
        // not called. The passed colors and source go unchanged into the restart block.
        if ((0x12493 & dirty) == 74898 && gapComposer.getSkipping()) {
            gapComposer.skipToGroupEnd();
            checkboxColors2 = checkboxColors;
            mutableInteractionSource2 = mutableInteractionSource;
        } else {
            gapComposer.startDefaults();
            int callFlags;
            // With bit 1 of changed set and the defaults still valid, the caller's colors and source
            // are kept and no defaults are rebuilt.
            if ((changed & 1) != 0 && !gapComposer.getDefaultsInvalid()) {
                gapComposer.skipToGroupEnd();
                callFlags = dirty & ~0xe000;
                checkboxColors2 = checkboxColors;
                mutableInteractionSource2 = mutableInteractionSource;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaultFlags & 16) != 0) {
                    gapComposer.startReplaceGroup(-1264368257);
                    OsMaterialAccentColors accentColors = OsMaterialTheme.getColors(gapComposer).accent;
                    OsMaterialIconColors iconColors = OsMaterialTheme.getColors(gapComposer).icon;
                    // When colors are left at their default, they are built from the theme's accent
                    // color and tertiary icon color.
                    checkboxColors2 = ComposeInterop.checkboxColors(accentColors.accent, iconColors.tertiary, gapComposer, 0);
                    gapComposer.endReplaceGroup();
                } else {
                    checkboxColors2 = checkboxColors;
                }
                callFlags = dirty & ~0xe000;
                if ((defaultFlags & 32) != 0) {
                    gapComposer.startReplaceGroup(1849434622);
                    // A new interaction source is made only when the slot value equals
                    // Composer.Companion.getEmpty(). It is then stored, so later passes reuse the same
                    // instance.
                    Object value = gapComposer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = InteractionSourceKt.MutableInteractionSource();
                        gapComposer.updateRememberedValue(value);
                    }
                    mutableInteractionSource2 = (MutableInteractionSource) value;
                    gapComposer.endReplaceGroup();
                } else {
                    mutableInteractionSource2 = mutableInteractionSource;
                }
                if ((defaultFlags & 8) != 0) {
                    enabled = true;
                }
            }
            gapComposer.endDefaults();
            // Masking with 0x7fffe clears bit 0 and keeps bits 1 to 18 of callFlags.
            CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, checkboxColors2, mutableInteractionSource2, gapComposer, callFlags & 0x7fffe, 0);
        }
        ScopeUpdateScope scope = gapComposer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier, colors, source and enabled, but
            // the original changed and defaultFlags.
            final Modifier restartModifier = modifier;
            final boolean restartEnabled = enabled;
            final CheckboxColors restartColors = checkboxColors2;
            final MutableInteractionSource restartSource = mutableInteractionSource2;
            scope.updateScope((restartComposer, ignored) -> {
                Checkbox(checked, onCheckedChange, restartModifier, restartEnabled, restartColors, restartSource, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }

    }
}
