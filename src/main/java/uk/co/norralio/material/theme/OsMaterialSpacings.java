package uk.co.norralio.material.theme;

import androidx.compose.ui.unit.Dp;

import shared.formatter;

/**
 * Spacing scale in dp, held as plain floats. Every default is four times the number in the field
 * name. For example, spacing24 defaults to 96 and spacing45 is fixed at 180.
 */
public final class OsMaterialSpacings {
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
        // Bit positions follow field declaration order, one bit per field, from 0x1 for spacing1
        // to 0x400000 for spacing64. The bits of the fixed fields (0x40, 0x100, 0x800, 0x2000,
        // 0x40000, 0x80000) are never read. Example: defaults = 0x8001 gives spacing1 = 4 and
        // spacing24 = 96, and every other settable field comes from the arguments.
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
        this.spacing1 = (defaults & 1) != 0 ? 4 : spacing1;
        this.spacing2 = (defaults & 2) != 0 ? 8 : spacing2;
        this.spacing3 = (defaults & 4) != 0 ? 12 : spacing3;
        this.spacing4 = (defaults & 8) != 0 ? 16 : spacing4;
        this.spacing5 = (defaults & 0x10) != 0 ? 20 : spacing5;
        this.spacing6 = (defaults & 0x20) != 0 ? 24 : spacing6;
        // spacing7, spacing9, spacing14, spacing18, spacing45 and spacing47 have no parameter.
        // They always take these values, whatever the arguments or bits.
        this.spacing7 = 28;
        this.spacing8 = (defaults & 0x80) != 0 ? 32 : spacing8;
        this.spacing9 = 36;
        this.spacing10 = (defaults & 0x200) != 0 ? 40 : spacing10;
        this.spacing12 = (defaults & 0x400) != 0 ? 48 : spacing12;
        this.spacing14 = 56;
        this.spacing16 = (defaults & 0x1000) != 0 ? 64 : spacing16;
        this.spacing18 = 72;
        this.spacing20 = (defaults & 0x4000) != 0 ? 80 : spacing20;
        // These six parameters were already replaced above when their bit is set, so they are
        // assigned as given here.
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
        if (this != obj) {
            if (obj instanceof OsMaterialSpacings) {
                OsMaterialSpacings osMaterialSpacings = (OsMaterialSpacings) obj;
                // Covers all 23 fields, the fixed ones included, and stops at the first mismatch.
                // The same reference returns true without any comparison.
                if (!Dp.b(this.spacing1, osMaterialSpacings.spacing1) || !Dp.b(this.spacing2, osMaterialSpacings.spacing2) || !Dp.b(this.spacing3, osMaterialSpacings.spacing3) || !Dp.b(this.spacing4, osMaterialSpacings.spacing4) || !Dp.b(this.spacing5, osMaterialSpacings.spacing5) || !Dp.b(this.spacing6, osMaterialSpacings.spacing6) || !Dp.b(this.spacing7, osMaterialSpacings.spacing7) || !Dp.b(this.spacing8, osMaterialSpacings.spacing8) || !Dp.b(this.spacing9, osMaterialSpacings.spacing9) || !Dp.b(this.spacing10, osMaterialSpacings.spacing10) || !Dp.b(this.spacing12, osMaterialSpacings.spacing12) || !Dp.b(this.spacing14, osMaterialSpacings.spacing14) || !Dp.b(this.spacing16, osMaterialSpacings.spacing16) || !Dp.b(this.spacing18, osMaterialSpacings.spacing18) || !Dp.b(this.spacing20, osMaterialSpacings.spacing20) || !Dp.b(this.spacing24, osMaterialSpacings.spacing24) || !Dp.b(this.spacing32, osMaterialSpacings.spacing32) || !Dp.b(this.spacing40, osMaterialSpacings.spacing40) || !Dp.b(this.spacing45, osMaterialSpacings.spacing45) || !Dp.b(this.spacing47, osMaterialSpacings.spacing47) || !Dp.b(this.spacing48, osMaterialSpacings.spacing48) || !Dp.b(this.spacing56, osMaterialSpacings.spacing56) || !Dp.b(this.spacing64, osMaterialSpacings.spacing64)) {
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
        // Nested so that spacing1 is folded first and spacing64 is added last. The nesting order
        // must track declaration order and the field list in equals.
        return Float.hashCode(this.spacing64) + formatter.combineHash(this.spacing56, formatter.combineHash(this.spacing48, formatter.combineHash(this.spacing47, formatter.combineHash(this.spacing45, formatter.combineHash(this.spacing40, formatter.combineHash(this.spacing32, formatter.combineHash(this.spacing24, formatter.combineHash(this.spacing20, formatter.combineHash(this.spacing18, formatter.combineHash(this.spacing16, formatter.combineHash(this.spacing14, formatter.combineHash(this.spacing12, formatter.combineHash(this.spacing10, formatter.combineHash(this.spacing9, formatter.combineHash(this.spacing8, formatter.combineHash(this.spacing7, formatter.combineHash(this.spacing6, formatter.combineHash(this.spacing5, formatter.combineHash(this.spacing4, formatter.combineHash(this.spacing3, formatter.combineHash(this.spacing2, Float.hashCode(this.spacing1) * 31,
                31), 31), 31), 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each appendAll call appends a value, a label, a value and the next label. A new field
        // needs its label inserted into this chain in order.
        StringBuilder sb = formatter.builderOf("OsMaterialSpacings(spacing1=", Dp.c(this.spacing1), ", spacing2=", Dp.c(this.spacing2), ", spacing3=");
        formatter.appendAll(sb, Dp.c(this.spacing3), ", spacing4=", Dp.c(this.spacing4), ", spacing5=");
        formatter.appendAll(sb, Dp.c(this.spacing5), ", spacing6=", Dp.c(this.spacing6), ", spacing7=");
        formatter.appendAll(sb, Dp.c(this.spacing7), ", spacing8=", Dp.c(this.spacing8), ", spacing9=");
        formatter.appendAll(sb, Dp.c(this.spacing9), ", spacing10=", Dp.c(this.spacing10), ", spacing12=");
        formatter.appendAll(sb, Dp.c(this.spacing12), ", spacing14=", Dp.c(this.spacing14), ", spacing16=");
        formatter.appendAll(sb, Dp.c(this.spacing16), ", spacing18=", Dp.c(this.spacing18), ", spacing20=");
        formatter.appendAll(sb, Dp.c(this.spacing20), ", spacing24=", Dp.c(this.spacing24), ", spacing32=");
        formatter.appendAll(sb, Dp.c(this.spacing32), ", spacing40=", Dp.c(this.spacing40), ", spacing45=");
        formatter.appendAll(sb, Dp.c(this.spacing45), ", spacing47=", Dp.c(this.spacing47), ", spacing48=");
        formatter.appendAll(sb, Dp.c(this.spacing48), ", spacing56=", Dp.c(this.spacing56), ", spacing64=");
        return formatter.appendAndBuild(Dp.c(this.spacing64), ")", sb);
    }
}
