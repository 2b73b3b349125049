/*
 * Immutable set of nine button colour longs: primary, secondary and destructive, each with hover
 * and disabled variants. The full constructor takes them in field order, while the no-argument one
 * fills every slot with one value. equals needs all nine to match exactly, hashCode chains them
 * through CommonHelpers.hashLong with 31, and toString writes each in hex.
 */
package uk.co.norralio.material.theme;

import TextFormatter.CommonHelpers;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class OsMaterialButtonColors {
	public final long primary;
	public final long primaryHover;
	public final long primaryDisabled;
	public final long secondary;
	public final long secondaryHover;
	public final long secondaryDisabled;
	public final long destructive;
	public final long destructiveHover;
	public final long destructiveDisabled;

	/**
	 * Arguments map one to one onto fields in declaration order, j to primary through j9 to
	 * destructiveDisabled; no value is checked.
	 */
	public OsMaterialButtonColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9) {
		this.primary = j;
		this.primaryHover = j2;
		this.primaryDisabled = j3;
		this.secondary = j4;
		this.secondaryHover = j5;
		this.secondaryDisabled = j6;
		this.destructive = j7;
		this.destructiveHover = j8;
		this.destructiveDisabled = j9;
	}

	/**
	 * Every slot gets the same ColorKt.UnspecifiedColor value, so any two instances built here are equal and hash
	 * alike.
	 */
	public OsMaterialButtonColors() {
		this(ColorKt.UnspecifiedColor, ColorKt.UnspecifiedColor, ColorKt.UnspecifiedColor, ColorKt.UnspecifiedColor, ColorKt.UnspecifiedColor, ColorKt.UnspecifiedColor, ColorKt.UnspecifiedColor, ColorKt.UnspecifiedColor, ColorKt.UnspecifiedColor);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OsMaterialButtonColors)) {
			return false;
		}
		OsMaterialButtonColors osMaterialButtonColors = (OsMaterialButtonColors) obj;
		// The longs are compared exactly, so colours that look alike but differ in any packed bit,
		// colour space included, count as different.
		return this.primary == osMaterialButtonColors.primary && this.primaryHover == osMaterialButtonColors.primaryHover && this.primaryDisabled == osMaterialButtonColors.primaryDisabled && this.secondary == osMaterialButtonColors.secondary && this.secondaryHover == osMaterialButtonColors.secondaryHover && this.secondaryDisabled == osMaterialButtonColors.secondaryDisabled && this.destructive == osMaterialButtonColors.destructive && this.destructiveHover == osMaterialButtonColors.destructiveHover && this.destructiveDisabled == osMaterialButtonColors.destructiveDisabled;
	}

	public final int hashCode() {
		// The nesting runs inside out: primary's hash times 31 seeds the chain, each hashLong call
		// folds in the next field from primaryHover to destructiveHover, and destructiveDisabled
		// is added last.
		return Long.hashCode(this.destructiveDisabled) + CommonHelpers.hashLong(CommonHelpers.hashLong(CommonHelpers.hashLong(CommonHelpers.hashLong(CommonHelpers.hashLong(CommonHelpers.hashLong(CommonHelpers.hashLong(Long.hashCode(this.primary) * 31, this.primaryHover, 31), this.primaryDisabled, 31), this.secondary, 31), this.secondaryHover, 31), this.secondaryDisabled, 31), this.destructive, 31), this.destructiveHover, 31);
	}

	public final String toString() {
		// newBuilder starts with the first two values, each appendFour adds the next two with
		// their labels, and appendAndBuild closes with the last value and the bracket; the label
		// that ends one call belongs to the value written by the next.
		StringBuilder sb = CommonHelpers.newBuilder("OsMaterialButtonColors(primary=", Long.toHexString(this.primary), ", primaryHover=", Long.toHexString(this.primaryHover), ", primaryDisabled=");
		CommonHelpers.appendFour(sb, Long.toHexString(this.primaryDisabled), ", secondary=", Long.toHexString(this.secondary), ", secondaryHover=");
		CommonHelpers.appendFour(sb, Long.toHexString(this.secondaryHover), ", secondaryDisabled=", Long.toHexString(this.secondaryDisabled), ", destructive=");
		CommonHelpers.appendFour(sb, Long.toHexString(this.destructive), ", destructiveHover=", Long.toHexString(this.destructiveHover), ", destructiveDisabled=");
		return CommonHelpers.appendAndBuild(Long.toHexString(this.destructiveDisabled), ")", sb);
	}
}
