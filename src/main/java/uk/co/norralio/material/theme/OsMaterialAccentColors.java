package uk.co.norralio.material.theme;

import TextFormatter.CommonHelpers;

import androidx.compose.ui.graphics.Color;

/**
 * Five accent colours, each a Compose Color held in its packed long form. equals, hashCode and
 * toString all visit the fields in constructor order, so a new field must be added to all three.
 */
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
		return Color.c(this.accent, osMaterialAccentColors.accent) && Color.c(this.secondary, osMaterialAccentColors.secondary) && Color.c(this.destructive, osMaterialAccentColors.destructive) && Color.c(this.success, osMaterialAccentColors.success) && Color.c(this.userPin, osMaterialAccentColors.userPin);
	}

	/**
	 * The hash starts from accent times 31 and chains secondary, destructive and success, each
	 * step passing 31. userPin is added last, with no multiply.
	 */
	public final int hashCode() {
		int i = Color.k;
		return Long.hashCode(this.userPin) + androidx.compose.animation.b.g(androidx.compose.animation.b.g(androidx.compose.animation.b.g(Long.hashCode(this.accent) * 31, this.secondary, 31), this.destructive, 31), this.success, 31);
	}

	public final String toString() {
		StringBuilder sb = CommonHelpers.newBuilder("OsMaterialAccentColors(accent=", Color.i(this.accent), ", secondary=", Color.i(this.secondary), ", destructive=");
		CommonHelpers.appendFour(sb, Color.i(this.destructive), ", success=", Color.i(this.success), ", userPin=");
		return CommonHelpers.appendAndBuild(Color.i(this.userPin), ")", sb);
	}
}
