/*
 * Immutable holder of five accent colours, each stored as the packed long of a Compose Color.
 * equals compares all five longs exactly, hashCode chains them through CommonHelpers.hashLong with
 * 31 in field order, so equal instances hash alike, and toString prints each value in hex.
 */
package uk.co.norralio.material.theme;

import TextFormatter.CommonHelpers;

import androidx.compose.ui.graphics.Color;

public final class OsMaterialAccentColors {
	public final long accent;
	public final long secondary;
	public final long destructive;
	public final long success;
	public final long userPin;

	public OsMaterialAccentColors(long j, long j2, long j3, long j4, long j5) {
		this.accent = j;
		this.secondary = j2;
		this.destructive = j3;
		this.success = j4;
		this.userPin = j5;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OsMaterialAccentColors)) {
			return false;
		}
		OsMaterialAccentColors osMaterialAccentColors = (OsMaterialAccentColors) obj;
		return this.accent == osMaterialAccentColors.accent && this.secondary == osMaterialAccentColors.secondary && this.destructive == osMaterialAccentColors.destructive && this.success == osMaterialAccentColors.success && this.userPin == osMaterialAccentColors.userPin;
	}

	public final int hashCode() {
		// Accent's hash times 31 seeds the chain, secondary, destructive and success are folded in
		// from the inside out, and userPin is added last without a further multiply.
		return Long.hashCode(this.userPin) + CommonHelpers.hashLong(CommonHelpers.hashLong(CommonHelpers.hashLong(Long.hashCode(this.accent) * 31, this.secondary, 31), this.destructive, 31), this.success, 31);
	}

	public final String toString() {
		// Long.toHexString drops leading zeros and shows the raw packed value, not a formatted
		// colour.
		StringBuilder sb = CommonHelpers.newBuilder("OsMaterialAccentColors(accent=", Long.toHexString(this.accent), ", secondary=", Long.toHexString(this.secondary), ", destructive=");
		CommonHelpers.appendFour(sb, Long.toHexString(this.destructive), ", success=", Long.toHexString(this.success), ", userPin=");
		return CommonHelpers.appendAndBuild(Long.toHexString(this.userPin), ")", sb);
	}
}
