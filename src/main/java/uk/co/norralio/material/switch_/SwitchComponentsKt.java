/*
 * Composable wrapper around the Material 3 Switch that applies this library's colours. It decodes
 * Compose's changed and default bit masks, skips work when nothing changed, and fills defaults: a
 * plain Modifier, z set true, and a theme-derived colour set when none is given. It then converts
 * the colour holder to SwitchColors and calls Switch with the circular thumb lambda. A restart
 * lambda reruns it with the resolved arguments.
 */
package uk.co.norralio.material.switch_;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.theme.OsMaterialAccentColors;
import uk.co.norralio.material.theme.OsMaterialBackgroundColors;
import uk.co.norralio.material.compose.ComposeInterop;
import uk.co.norralio.material.theme.OsMaterialTheme;

public abstract class SwitchComponentsKt {
	public static final void SwitchComponents(Modifier modifier, boolean z, OsMaterialSwitchColors osMaterialSwitchColors, boolean z2, final Function1 function1, Composer composer, int i, int i2) {
		int i3;
		int i6;
		OsMaterialSwitchColors osMaterialSwitchColors2;
		long j;
		long j2;
		long j3;
		long j4;
		long j5;
		long j6;
		long j7;
		long j8;
		long j9;
		long j10;
		long j11;
		long j12;
		long j13;
		long j14;
		long j15;
		long j16;
		GapComposer gapComposer = (GapComposer) composer;
		// Each start group here is paired with a matching end below; 1392534597 is the key of this
		// function's restart group.
		gapComposer = (GapComposer) gapComposer.startRestartGroup(1392534597);
		// Bit 0 of i2 marks modifier as omitted; an omitted parameter's slot gets 6, the static
		// pattern, so it never counts as changed.
		int i4 = i2 & 1;
		if (i4 != 0) {
			i3 = i | 6;
		} else {
			i3 = (i & 6) == 0 ? i | (gapComposer.changed(modifier) ? 4 : 2) : i;
		}
		Modifier modifier2 = modifier;
		int i5 = i2 & 2;
		if (i5 != 0) {
			i3 |= 48;
		} else if ((i & 48) == 0) {
			i3 |= gapComposer.changed(z) ? 32 : 16;
		}
		// The colours slot is marked 128 whenever the caller left it undecided, without comparing
		// the value.
		if ((i & 384) == 0) {
			i3 |= 128;
		}
		if ((i & 3072) == 0) {
			i3 |= gapComposer.changed(z2) ? 2048 : 1024;
		}
		if ((i & 24576) == 0) {
			i3 |= gapComposer.changedInstance(function1) ? 16384 : 8192;
		}
		// 9362 is 2 + 16 + 128 + 1024 + 8192, the low bit of each of the five parameter slots,
		// which is set for 'same' and 'static' but clear for 'different'; masking with 9363 also
		// checks bit 0, so a forced call or any changed parameter runs the body.
		if ((i3 & 9363) != 9362 || !gapComposer.getSkipping()) {
			gapComposer.startDefaults();
			// Bit 0 of i with valid defaults means a forced rerun: the defaults group is skipped
			// and the caller's colours are kept as passed.
			if ((i & 1) != 0 && !gapComposer.getDefaultsInvalid()) {
				gapComposer.skipToGroupEnd();
				// -897 is ~896, which clears bits 7 to 9, the colours slot.
				i6 = i3 & -897;
				osMaterialSwitchColors2 = osMaterialSwitchColors;
			} else {
				if (i4 != 0) {
					modifier2 = Modifier.Companion;
				}
				if (i5 != 0) {
					z = true;
				}
				gapComposer.startReplaceGroup(-1007282659);
				// The theme is read here whether or not colours were passed; the palette built
				// from it is used only when the caller gave null.
				OsMaterialBackgroundColors backgroundColors = OsMaterialTheme.getColors(gapComposer).background;
				OsMaterialAccentColors accentColors = OsMaterialTheme.getColors(gapComposer).accent;
				long j18 = ColorKt.Color(0);
				OsMaterialBackgroundColors backgroundColors2 = OsMaterialTheme.getColors(gapComposer).background;
				OsMaterialBackgroundColors backgroundColors3 = OsMaterialTheme.getColors(gapComposer).background;
				long b = ComposeInterop.colorWithAlpha(0.38f, OsMaterialTheme.getColors(gapComposer).background.content);
				long b2 = ComposeInterop.colorWithAlpha(0.12f, OsMaterialTheme.getColors(gapComposer).accent.success);
				long b3 = ComposeInterop.colorWithAlpha(0.38f, OsMaterialTheme.getColors(gapComposer).background.content);
				long b4 = ComposeInterop.colorWithAlpha(0.12f, OsMaterialTheme.getColors(gapComposer).accent.success);
				long content = backgroundColors.content;
				long success = accentColors.success;
				long content2 = backgroundColors2.content;
				long surface = backgroundColors3.surface;
				osMaterialSwitchColors2 = osMaterialSwitchColors != null ? osMaterialSwitchColors : new OsMaterialSwitchColors(content, success, j18, j18, content2, surface, j18, j18, b, b2, j18, j18, b3, b4, j18, j18);
				gapComposer.endReplaceGroup();
				i6 = i3 & -897;
			}
			gapComposer.endDefaults();
			gapComposer.startReplaceGroup(-824018609);
			j = osMaterialSwitchColors2.disabledUncheckedThumbColor;
			j2 = osMaterialSwitchColors2.disabledUncheckedTrackColor;
			j3 = osMaterialSwitchColors2.checkedThumbColor;
			j4 = osMaterialSwitchColors2.checkedTrackColor;
			j5 = osMaterialSwitchColors2.checkedBorderColor;
			j6 = osMaterialSwitchColors2.checkedIconColor;
			j7 = osMaterialSwitchColors2.uncheckedThumbColor;
			j8 = osMaterialSwitchColors2.uncheckedTrackColor;
			j9 = osMaterialSwitchColors2.uncheckedBorderColor;
			j10 = osMaterialSwitchColors2.uncheckedIconColor;
			j11 = osMaterialSwitchColors2.disabledCheckedThumbColor;
			j12 = osMaterialSwitchColors2.disabledCheckedTrackColor;
			j13 = osMaterialSwitchColors2.disabledCheckedBorderColor;
			j14 = osMaterialSwitchColors2.disabledCheckedIconColor;
			j15 = osMaterialSwitchColors2.disabledUncheckedBorderColor;
			j16 = osMaterialSwitchColors2.disabledUncheckedIconColor;
			// switchColors receives the groups in the order checked, unchecked, disabled-checked,
			// disabled-unchecked, each as thumb, track, border, icon; j and j2 are read first but
			// passed thirteenth and fourteenth.
			SwitchColors switchColors = ComposeInterop.switchColors(j3, j4, j5, j6, j7, j8, j9, j10, j11, j12, j13, j14, j, j2, j15, j16);
			gapComposer.endReplaceGroup();
			ComposableLambdaImpl thumbContent = ComposableSingletons$SwitchComponentsKt.handleLambda;
			// Moves each parameter's flags into its slot in Switch: z2 and function1 shift down 9
			// bits into slots 0 and 1, modifier up 6 into slot 2, z up 9 into slot 4, and 3072
			// marks thumbContent static. A changed z2 (2048) becomes 4, 'different' in slot 0.
			// Default mask 64 lets Switch supply its seventh argument itself.
			int i7 = i6 >> 9;
			SwitchKt.Switch(z2, function1, modifier2, (Function2) thumbContent, z, switchColors, null, gapComposer, (i7 & 112) | ((i7 & 14) | 3072) | ((i6 << 6) & 896) | ((i6 << 9) & 57344), 64);
		} else {
			gapComposer.skipToGroupEnd();
			osMaterialSwitchColors2 = osMaterialSwitchColors;
		}
		// A scope comes back only when this call can be restarted; the lambda captures the
		// filled-in modifier, z and colours, and i | 1 sets the force bit so the rerun passes the
		// skip check.
		ScopeUpdateScope u = gapComposer.endRestartGroup();
		if (u != null) {
			final Modifier restartModifier = modifier2;
			final boolean restartZ = z;
			final OsMaterialSwitchColors restartColors = osMaterialSwitchColors2;
			u.updateScope((restartComposer, ignored) -> {
				SwitchComponents(restartModifier, restartZ, restartColors, z2, function1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
				return Unit.INSTANCE;
			});
		}
	}
}
