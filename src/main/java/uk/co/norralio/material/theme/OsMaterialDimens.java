/*
 * Fixed spacing table of 34 float values, all set in the no-argument constructor and never changed
 * afterwards. equals walks every field with Float.compare, hashCode folds them in declaration
 * order with 31, and toString lists them in that same order. A field added to the class has to be
 * added to the constructor, equals, hashCode and toString alike, or equality, hashing and printing
 * fall out of step.
 */
package uk.co.norralio.material.theme;

import TextFormatter.CommonHelpers;

import androidx.compose.ui.unit.Dp;

/**
 * Spacing scale whose names carry their values: marginN holds N. Each field is the raw float of a
 * Compose Dp, compared with Float.compare and printed with a ".dp" suffix.
 */
public final class OsMaterialDimens {
	/**
	 * Declaration order here is the order used for comparing, hashing and printing.
	 */
	public final float margin0;
	public final float margin1;
	public final float margin2;
	public final float margin4;
	public final float margin6;
	public final float margin8;
	public final float margin10;
	public final float margin12;
	public final float margin14;
	public final float margin16;
	public final float margin18;
	public final float margin20;
	public final float margin22;
	public final float margin24;
	public final float margin28;
	public final float margin30;
	public final float margin32;
	public final float margin36;
	public final float margin40;
	public final float margin42;
	public final float margin48;
	public final float margin50;
	public final float margin56;
	public final float margin60;
	public final float margin64;
	public final float margin80;
	public final float margin96;
	public final float margin100;
	public final float margin108;
	public final float margin128;
	public final float margin160;
	public final float margin192;
	public final float margin224;
	public final float margin256;

	/**
	 * Every instance gets the same 34 values, so any two instances are equal by equals and share
	 * one hash code.
	 */
	public OsMaterialDimens() {
		// The int literals widen to float exactly, since every whole number up to 256 is
		// representable, so no rounding differs between instances.
		this.margin0 = 0;
		this.margin1 = 1;
		this.margin2 = 2;
		this.margin4 = 4;
		this.margin6 = 6;
		this.margin8 = 8;
		this.margin10 = 10;
		this.margin12 = 12;
		this.margin14 = 14;
		this.margin16 = 16;
		this.margin18 = 18;
		this.margin20 = 20;
		this.margin22 = 22;
		this.margin24 = 24;
		this.margin28 = 28;
		this.margin30 = 30;
		this.margin32 = 32;
		this.margin36 = 36;
		this.margin40 = 40;
		this.margin42 = 42;
		this.margin48 = 48;
		this.margin50 = 50;
		this.margin56 = 56;
		this.margin60 = 60;
		this.margin64 = 64;
		this.margin80 = 80;
		this.margin96 = 96;
		this.margin100 = 100;
		this.margin108 = 108;
		this.margin128 = 128;
		this.margin160 = 160;
		this.margin192 = 192;
		this.margin224 = 224;
		this.margin256 = 256;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OsMaterialDimens)) {
			return false;
		}
		OsMaterialDimens osMaterialDimens = (OsMaterialDimens) obj;
		// Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
		// -0.0f; with the constructor's fixed values neither case arises.
		return Float.compare(this.margin0, osMaterialDimens.margin0) == 0 && Float.compare(this.margin1, osMaterialDimens.margin1) == 0 && Float.compare(this.margin2, osMaterialDimens.margin2) == 0 && Float.compare(this.margin4, osMaterialDimens.margin4) == 0 && Float.compare(this.margin6, osMaterialDimens.margin6) == 0 && Float.compare(this.margin8, osMaterialDimens.margin8) == 0 && Float.compare(this.margin10, osMaterialDimens.margin10) == 0 && Float.compare(this.margin12, osMaterialDimens.margin12) == 0 && Float.compare(this.margin14, osMaterialDimens.margin14) == 0 && Float.compare(this.margin16, osMaterialDimens.margin16) == 0 && Float.compare(this.margin18, osMaterialDimens.margin18) == 0 && Float.compare(this.margin20, osMaterialDimens.margin20) == 0 && Float.compare(this.margin22, osMaterialDimens.margin22) == 0 && Float.compare(this.margin24, osMaterialDimens.margin24) == 0 && Float.compare(this.margin28, osMaterialDimens.margin28) == 0 && Float.compare(this.margin30, osMaterialDimens.margin30) == 0 && Float.compare(this.margin32, osMaterialDimens.margin32) == 0 && Float.compare(this.margin36, osMaterialDimens.margin36) == 0 && Float.compare(this.margin40, osMaterialDimens.margin40) == 0 && Float.compare(this.margin42, osMaterialDimens.margin42) == 0 && Float.compare(this.margin48, osMaterialDimens.margin48) == 0 && Float.compare(this.margin50, osMaterialDimens.margin50) == 0 && Float.compare(this.margin56, osMaterialDimens.margin56) == 0 && Float.compare(this.margin60, osMaterialDimens.margin60) == 0 && Float.compare(this.margin64, osMaterialDimens.margin64) == 0 && Float.compare(this.margin80, osMaterialDimens.margin80) == 0 && Float.compare(this.margin96, osMaterialDimens.margin96) == 0 && Float.compare(this.margin100, osMaterialDimens.margin100) == 0 && Float.compare(this.margin108, osMaterialDimens.margin108) == 0 && Float.compare(this.margin128, osMaterialDimens.margin128) == 0 && Float.compare(this.margin160, osMaterialDimens.margin160) == 0 && Float.compare(this.margin192, osMaterialDimens.margin192) == 0 && Float.compare(this.margin224, osMaterialDimens.margin224) == 0 && Float.compare(this.margin256, osMaterialDimens.margin256) == 0;
	}

	public final int hashCode() {
		// The seed is margin0's hash times 31; with margin0 at 0, Float.hashCode(0.0f) is 0, so
		// the seed is 0.
		int result = Float.hashCode(this.margin0) * 31;
		// Each hashFloat call takes the next field, the running result and 31, in that order,
		// which is the reverse of hashLong's first two arguments in the colour classes.
		result = CommonHelpers.hashFloat(this.margin1, result, 31);
		result = CommonHelpers.hashFloat(this.margin2, result, 31);
		result = CommonHelpers.hashFloat(this.margin4, result, 31);
		result = CommonHelpers.hashFloat(this.margin6, result, 31);
		result = CommonHelpers.hashFloat(this.margin8, result, 31);
		result = CommonHelpers.hashFloat(this.margin10, result, 31);
		result = CommonHelpers.hashFloat(this.margin12, result, 31);
		result = CommonHelpers.hashFloat(this.margin14, result, 31);
		result = CommonHelpers.hashFloat(this.margin16, result, 31);
		result = CommonHelpers.hashFloat(this.margin18, result, 31);
		result = CommonHelpers.hashFloat(this.margin20, result, 31);
		result = CommonHelpers.hashFloat(this.margin22, result, 31);
		result = CommonHelpers.hashFloat(this.margin24, result, 31);
		result = CommonHelpers.hashFloat(this.margin28, result, 31);
		result = CommonHelpers.hashFloat(this.margin30, result, 31);
		result = CommonHelpers.hashFloat(this.margin32, result, 31);
		result = CommonHelpers.hashFloat(this.margin36, result, 31);
		result = CommonHelpers.hashFloat(this.margin40, result, 31);
		result = CommonHelpers.hashFloat(this.margin42, result, 31);
		result = CommonHelpers.hashFloat(this.margin48, result, 31);
		result = CommonHelpers.hashFloat(this.margin50, result, 31);
		result = CommonHelpers.hashFloat(this.margin56, result, 31);
		result = CommonHelpers.hashFloat(this.margin60, result, 31);
		result = CommonHelpers.hashFloat(this.margin64, result, 31);
		// margin80 is folded inline as (hash + result) * 31 rather than through hashFloat, still
		// in its place between margin64 and margin96.
		result = (Float.hashCode(this.margin80) + result) * 31;
		result = CommonHelpers.hashFloat(this.margin96, result, 31);
		result = CommonHelpers.hashFloat(this.margin100, result, 31);
		result = CommonHelpers.hashFloat(this.margin108, result, 31);
		result = CommonHelpers.hashFloat(this.margin128, result, 31);
		result = CommonHelpers.hashFloat(this.margin160, result, 31);
		result = CommonHelpers.hashFloat(this.margin192, result, 31);
		result = CommonHelpers.hashFloat(this.margin224, result, 31);
		// The last field is added with no trailing multiply, the same ending the colour classes
		// use.
		return Float.hashCode(this.margin256) + result;
	}

	public final String toString() {
		// Each value is printed by float-to-string concatenation, so margin1 shows as 1.0.dp, not
		// 1.dp.
		StringBuilder sb = CommonHelpers.newBuilder("OsMaterialDimens(margin0=", (this.margin0 + ".dp"), ", margin1=", (this.margin1 + ".dp"), ", margin2=");
		CommonHelpers.appendFour(sb, (this.margin2 + ".dp"), ", margin4=", (this.margin4 + ".dp"), ", margin6=");
		CommonHelpers.appendFour(sb, (this.margin6 + ".dp"), ", margin8=", (this.margin8 + ".dp"), ", margin10=");
		CommonHelpers.appendFour(sb, (this.margin10 + ".dp"), ", margin12=", (this.margin12 + ".dp"), ", margin14=");
		CommonHelpers.appendFour(sb, (this.margin14 + ".dp"), ", margin16=", (this.margin16 + ".dp"), ", margin18=");
		CommonHelpers.appendFour(sb, (this.margin18 + ".dp"), ", margin20=", (this.margin20 + ".dp"), ", margin22=");
		CommonHelpers.appendFour(sb, (this.margin22 + ".dp"), ", margin24=", (this.margin24 + ".dp"), ", margin28=");
		CommonHelpers.appendFour(sb, (this.margin28 + ".dp"), ", margin30=", (this.margin30 + ".dp"), ", margin32=");
		CommonHelpers.appendFour(sb, (this.margin32 + ".dp"), ", margin36=", (this.margin36 + ".dp"), ", margin40=");
		CommonHelpers.appendFour(sb, (this.margin40 + ".dp"), ", margin42=", (this.margin42 + ".dp"), ", margin48=");
		CommonHelpers.appendFour(sb, (this.margin48 + ".dp"), ", margin50=", (this.margin50 + ".dp"), ", margin56=");
		CommonHelpers.appendFour(sb, (this.margin56 + ".dp"), ", margin60=", (this.margin60 + ".dp"), ", margin64=");
		CommonHelpers.appendFour(sb, (this.margin64 + ".dp"), ", margin80=", (this.margin80 + ".dp"), ", margin96=");
		CommonHelpers.appendFour(sb, (this.margin96 + ".dp"), ", margin100=", (this.margin100 + ".dp"), ", margin108=");
		CommonHelpers.appendFour(sb, (this.margin108 + ".dp"), ", margin128=", (this.margin128 + ".dp"), ", margin160=");
		CommonHelpers.appendFour(sb, (this.margin160 + ".dp"), ", margin192=", (this.margin192 + ".dp"), ", margin224=");
		// The last appendFour adds margin224, the margin256 label and value and the closing
		// bracket, then toString builds the text.
		return CommonHelpers.appendFour(sb, (this.margin224 + ".dp"), ", margin256=", (this.margin256 + ".dp"), ")").toString();
	}
}
