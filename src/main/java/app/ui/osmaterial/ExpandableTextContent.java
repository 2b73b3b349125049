/*
 * Replays a call to the expandable-text composable with arguments captured earlier, as a Function2
 * taking a Composer and an Integer. invoke() sets bit 0 on the first changed mask and runs both
 * masks through updateChangedFlags. It then forwards every captured value plus the Composer in the
 * component's parameter order, and adds one more bit to the defaults mask.
 */
package app.ui.osmaterial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.text.OsMaterialExpandableTextComponentKt;

public final class ExpandableTextContent implements Function2 {
	public final Modifier modifier;

	public final String text;

	public final long textColor;

	public final TextStyle textStyle;

	public final TextStyle expandedStyle;

	public final int maxLines;

	public final int collapsedMaxLines;

	public final boolean expanded;

	public final boolean enabled;

	public final Function1<? super Boolean, Unit> onExpandedChange;

	public final Function0<Unit> onClick;

	/**
	 * Bit i set means parameter i takes its default value; invoke() ORs in bit 11, which is 2048,
	 * before passing the mask on.
	 */
	public final int defaultsFlags;

	/**
	 * Changed mask for the first group of parameters; it is stored as given and only transformed
	 * inside invoke().
	 */
	public final int changedFlags;

	/**
	 * Changed mask for the second group of parameters, passed on without the bit 0 that the first
	 * mask gets.
	 */
	public final int changedFlags2;

	public ExpandableTextContent(Modifier modifier, String text, long textColor, TextStyle textStyle, TextStyle expandedStyle, int maxLines, int collapsedMaxLines, boolean expanded, boolean enabled, Function1<? super Boolean, Unit> onExpandedChange, Function0<Unit> onClick, int changedFlags, int changedFlags2, int defaultsFlags) {
		this.modifier = modifier;
		this.text = text;
		this.textColor = textColor;
		this.textStyle = textStyle;
		this.expandedStyle = expandedStyle;
		this.maxLines = maxLines;
		this.collapsedMaxLines = collapsedMaxLines;
		this.expanded = expanded;
		this.enabled = enabled;
		this.onExpandedChange = onExpandedChange;
		this.onClick = onClick;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
		this.defaultsFlags = defaultsFlags;
	}

	@Override
	public final Object invoke(Object composer, Object integer) {
		((Integer) integer).getClass();
		// The Integer argument is only null-checked, through getClass(), and its value is never
		// read. Bit 0 is set on the first mask alone, so a captured 0b110 becomes 0b111.
		int changed = changedFlags | 1;
		int changed2 = changedFlags2;
		// Both masks pass through updateChangedFlags before the call; only the first has had bit 0
		// forced on.
		int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed);
		int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
		TextStyle textStyle = this.textStyle;
		Function0<Unit> onClick = this.onClick;
		// The captured defaults are kept, and bit 11 is added on top of them in the call below.
		int defaults = defaultsFlags;
		// Arguments must line up with the component's parameter list exactly. Swapping the two
		// styles or the two line counts would compile but render wrongly.
		// onHyperLinkPress (the 12th parameter) is left to its default.
		OsMaterialExpandableTextComponentKt.OsMaterialExpandableTextComponent(modifier, text, textColor, textStyle, expandedStyle, maxLines, collapsedMaxLines, expanded, enabled, onExpandedChange, onClick, null, (Composer) composer, updatedChanged, updatedChanged2, defaults | (1 << 11));
		// The component's own result is not used, so Unit.INSTANCE is returned to satisfy
		// Function2.
		return Unit.INSTANCE;
	}
}
