/*
 * Holds a spacing scale in dp as plain floats. Seventeen entries come from the caller, and each
 * can be swapped for its default through the defaults bitmask. Six more (spacing7, 9, 14, 18, 45
 * and 47) have no parameter and are always fixed. equals, hashCode and toString all cover the same
 * 23 fields in declaration order.
 */
package uk.co.norralio.material.theme;

import androidx.compose.ui.unit.Dp;

import TextFormatter.CommonHelpers;

public final class OsMaterialSpacings {
    /**
     * Every default and fixed value equals four times the number in the field's name. For example,
     * spacing1 defaults to 4 and spacing45 is fixed at 180.
     */
    public final float spacing1;

    public final float spacing2;

    public final float spacing3;

    public final float spacing4;

    public final float spacing5;

    public final float spacing6;

    public final float spacing7;

    public final float spacing8;

    public final float spacing9;

    public final float spacing10;

    public final float spacing12;

    public final float spacing14;

    public final float spacing16;

    public final float spacing18;

    public final float spacing20;

    public final float spacing24;

    public final float spacing32;

    public final float spacing40;

    public final float spacing45;

    public final float spacing47;

    public final float spacing48;

    public final float spacing56;

    public final float spacing64;

    // Each set bit in defaults replaces the matching argument with its default value.
    public OsMaterialSpacings(float spacing1, float spacing2, float spacing3, float spacing4, float spacing5, float spacing6, float spacing8, float spacing10, float spacing12, float spacing16, float spacing20, float spacing24, float spacing32, float spacing40, float spacing48, float spacing56, float spacing64, int defaults) {
        // Bit k of defaults matches field k in declaration order, counted from 0, not the
        // parameter position. spacing24 is field 15, so it uses bit 15, which is 0x8000. Bits 6,
        // 8, 11, 13, 18 and 19 fall on the fixed fields and have no effect. For example, defaults
        // = 0x8001 gives spacing1 = 4 and spacing24 = 96 and keeps every other argument.
        if ((defaults & 0x8000) != 0) {
            spacing24 = 96;
        }
        if ((defaults & 0x10000) != 0) {
            spacing32 = 128;
        }
        if ((defaults & 0x20000) != 0) {
            spacing40 = 160;
        }
        if ((defaults & 0x100000) != 0) {
            spacing48 = 192;
        }
        if ((defaults & 0x200000) != 0) {
            spacing56 = 224;
        }
        if ((defaults & 0x400000) != 0) {
            spacing64 = 256;
        }
        // The remaining parameters are resolved inline: a set bit picks the default, and a clear
        // bit keeps the argument exactly as passed, whatever its value.
        this.spacing1 = (defaults & 1) != 0 ? 4 : spacing1;
        this.spacing2 = (defaults & 2) != 0 ? 8 : spacing2;
        this.spacing3 = (defaults & 4) != 0 ? 12 : spacing3;
        this.spacing4 = (defaults & 8) != 0 ? 16 : spacing4;
        this.spacing5 = (defaults & 0x10) != 0 ? 20 : spacing5;
        this.spacing6 = (defaults & 0x20) != 0 ? 24 : spacing6;
        // spacing7 has no parameter, so no bit can change it; the same holds for spacing9,
        // spacing14, spacing18, spacing45 and spacing47.
        this.spacing7 = 28;
        this.spacing8 = (defaults & 0x80) != 0 ? 32 : spacing8;
        this.spacing9 = 36;
        this.spacing10 = (defaults & 0x200) != 0 ? 40 : spacing10;
        this.spacing12 = (defaults & 0x400) != 0 ? 48 : spacing12;
        this.spacing14 = 56;
        this.spacing16 = (defaults & 0x1000) != 0 ? 64 : spacing16;
        this.spacing18 = 72;
        this.spacing20 = (defaults & 0x4000) != 0 ? 80 : spacing20;
        // These six parameters were already replaced by their defaults at the top of the
        // constructor when their bits were set, so they are copied without another test.
        this.spacing24 = spacing24;
        this.spacing32 = spacing32;
        this.spacing40 = spacing40;
        this.spacing45 = 180;
        this.spacing47 = 188;
        this.spacing48 = spacing48;
        this.spacing56 = spacing56;
        this.spacing64 = spacing64;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare is used instead of ==, so NaN fields match each other and 0.0 does not
        // match -0.0. This keeps equals consistent with the Float.hashCode values used in
        // hashCode.
        if (this != obj) {
            if (obj instanceof OsMaterialSpacings) {
                OsMaterialSpacings osMaterialSpacings = (OsMaterialSpacings) obj;
                // The chain of || stops at the first field that differs, in declaration order.
                if (!(Float.compare(this.spacing1, osMaterialSpacings.spacing1) == 0) || !(Float.compare(this.spacing2, osMaterialSpacings.spacing2) == 0) || !(Float.compare(this.spacing3, osMaterialSpacings.spacing3) == 0) || !(Float.compare(this.spacing4, osMaterialSpacings.spacing4) == 0) || !(Float.compare(this.spacing5, osMaterialSpacings.spacing5) == 0) || !(Float.compare(this.spacing6, osMaterialSpacings.spacing6) == 0) || !(Float.compare(this.spacing7, osMaterialSpacings.spacing7) == 0) || !(Float.compare(this.spacing8, osMaterialSpacings.spacing8) == 0) || !(Float.compare(this.spacing9, osMaterialSpacings.spacing9) == 0) || !(Float.compare(this.spacing10, osMaterialSpacings.spacing10) == 0) || !(Float.compare(this.spacing12, osMaterialSpacings.spacing12) == 0) || !(Float.compare(this.spacing14, osMaterialSpacings.spacing14) == 0) || !(Float.compare(this.spacing16, osMaterialSpacings.spacing16) == 0) || !(Float.compare(this.spacing18, osMaterialSpacings.spacing18) == 0) || !(Float.compare(this.spacing20, osMaterialSpacings.spacing20) == 0) || !(Float.compare(this.spacing24, osMaterialSpacings.spacing24) == 0) || !(Float.compare(this.spacing32, osMaterialSpacings.spacing32) == 0) || !(Float.compare(this.spacing40, osMaterialSpacings.spacing40) == 0) || !(Float.compare(this.spacing45, osMaterialSpacings.spacing45) == 0) || !(Float.compare(this.spacing47, osMaterialSpacings.spacing47) == 0) || !(Float.compare(this.spacing48, osMaterialSpacings.spacing48) == 0) || !(Float.compare(this.spacing56, osMaterialSpacings.spacing56) == 0) || !(Float.compare(this.spacing64, osMaterialSpacings.spacing64) == 0)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The nested calls run inside out. The innermost seed is spacing1's hash times 31, and
        // each CommonHelpers.hashFloat wraps in the next field, from spacing2 to spacing56, with
        // multiplier 31. spacing64's hash is added outside with no multiply.
        return Float.hashCode(this.spacing64) + CommonHelpers.hashFloat(this.spacing56, CommonHelpers.hashFloat(this.spacing48, CommonHelpers.hashFloat(this.spacing47, CommonHelpers.hashFloat(this.spacing45, CommonHelpers.hashFloat(this.spacing40, CommonHelpers.hashFloat(this.spacing32, CommonHelpers.hashFloat(this.spacing24, CommonHelpers.hashFloat(this.spacing20, CommonHelpers.hashFloat(this.spacing18, CommonHelpers.hashFloat(this.spacing16, CommonHelpers.hashFloat(this.spacing14, CommonHelpers.hashFloat(this.spacing12, CommonHelpers.hashFloat(this.spacing10, CommonHelpers.hashFloat(this.spacing9, CommonHelpers.hashFloat(this.spacing8, CommonHelpers.hashFloat(this.spacing7, CommonHelpers.hashFloat(this.spacing6, CommonHelpers.hashFloat(this.spacing5, CommonHelpers.hashFloat(this.spacing4, CommonHelpers.hashFloat(this.spacing3, CommonHelpers.hashFloat(this.spacing2, Float.hashCode(this.spacing1) * 31,
                31), 31), 31), 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each float's string form is followed by .dp, so a default spacing1 prints as 4.0.dp.
        // Pieces are passed in print order, with each label before its value.
        StringBuilder sb = CommonHelpers.newBuilder("OsMaterialSpacings(spacing1=", (this.spacing1 + ".dp"), ", spacing2=", (this.spacing2 + ".dp"), ", spacing3=");
        CommonHelpers.appendFour(sb, (this.spacing3 + ".dp"), ", spacing4=", (this.spacing4 + ".dp"), ", spacing5=");
        CommonHelpers.appendFour(sb, (this.spacing5 + ".dp"), ", spacing6=", (this.spacing6 + ".dp"), ", spacing7=");
        CommonHelpers.appendFour(sb, (this.spacing7 + ".dp"), ", spacing8=", (this.spacing8 + ".dp"), ", spacing9=");
        CommonHelpers.appendFour(sb, (this.spacing9 + ".dp"), ", spacing10=", (this.spacing10 + ".dp"), ", spacing12=");
        CommonHelpers.appendFour(sb, (this.spacing12 + ".dp"), ", spacing14=", (this.spacing14 + ".dp"), ", spacing16=");
        CommonHelpers.appendFour(sb, (this.spacing16 + ".dp"), ", spacing18=", (this.spacing18 + ".dp"), ", spacing20=");
        CommonHelpers.appendFour(sb, (this.spacing20 + ".dp"), ", spacing24=", (this.spacing24 + ".dp"), ", spacing32=");
        CommonHelpers.appendFour(sb, (this.spacing32 + ".dp"), ", spacing40=", (this.spacing40 + ".dp"), ", spacing45=");
        CommonHelpers.appendFour(sb, (this.spacing45 + ".dp"), ", spacing47=", (this.spacing47 + ".dp"), ", spacing48=");
        CommonHelpers.appendFour(sb, (this.spacing48 + ".dp"), ", spacing56=", (this.spacing56 + ".dp"), ", spacing64=");
        // The last value and the closing ) go through appendAndBuild, whose String result is
        // returned directly.
        return CommonHelpers.appendAndBuild((this.spacing64 + ".dp"), ")", sb);
    }
}
