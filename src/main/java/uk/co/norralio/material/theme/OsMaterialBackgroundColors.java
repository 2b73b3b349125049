/*
 * Immutable set of four background colours stored as packed Compose Color longs, with exact
 * field-by-field equals, a hash chained through CommonHelpers.hashLong with 31, and a hex
 * toString.
 */
package uk.co.norralio.material.theme;

import TextFormatter.CommonHelpers;

import androidx.compose.ui.graphics.Color;

public final class OsMaterialBackgroundColors {
	public final long page;
	public final long content;
	public final long surface;
	public final long accent;

	public OsMaterialBackgroundColors(long j, long j2, long j3, long j4) {
		this.page = j;
		this.content = j2;
		this.surface = j3;
		this.accent = j4;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OsMaterialBackgroundColors)) {
			return false;
		}
		OsMaterialBackgroundColors osMaterialBackgroundColors = (OsMaterialBackgroundColors) obj;
		return this.page == osMaterialBackgroundColors.page && this.content == osMaterialBackgroundColors.content && this.surface == osMaterialBackgroundColors.surface && this.accent == osMaterialBackgroundColors.accent;
	}

	public final int hashCode() {
		// The chain runs page, content, surface, with page's hash times 31 as its seed; accent is
		// added last without a multiply.
		return Long.hashCode(this.accent) + CommonHelpers.hashLong(CommonHelpers.hashLong(Long.hashCode(this.page) * 31, this.content, 31), this.surface, 31);
	}

	public final String toString() {
		StringBuilder sb = CommonHelpers.newBuilder("OsMaterialBackgroundColors(page=", Long.toHexString(this.page), ", content=", Long.toHexString(this.content), ", surface=");
		// appendFour returns the builder, so the closing bracket it appends ends the text before
		// toString builds it.
		return CommonHelpers.appendFour(sb, Long.toHexString(this.surface), ", accent=", Long.toHexString(this.accent), ")").toString();
	}
}
