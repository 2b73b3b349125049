/*
 * Supplies a fixed scale of text sizes as packed TextUnit longs, built once in the constructor and
 * never changed. equals, hashCode and toString each read all 28 fields in declaration order.
 * equals matches them one by one with ==, hashCode folds them into one int with multiplier 31, and
 * toString unpacks each into a float followed by .sp. A size field added to the class has to be
 * added to the constructor and to all three methods, or equal instances could hash or print
 * differently.
 */
package uk.co.norralio.material.theme;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

import TextFormatter.CommonHelpers;

/**
 * Fixed scale of 28 text sizes. The constructor takes no arguments, so every field comes from
 * TextUnitKt.getSp called with the number in its name. For example, sizeSp14 comes from
 * TextUnitKt.getSp(14).
 */
public final class OsMaterialSizes {
    /**
     * Like every size field, this holds the packed long from TextUnitKt.getSp, not a plain number.
     * The float size sits in the low 32 bits, which is why toString casts to int before reading
     * it.
     */
    public final long sizeSp1;

    public final long sizeSp2;

    public final long sizeSp4;

    public final long sizeSp6;

    public final long sizeSp8;

    public final long sizeSp10;

    public final long sizeSp12;

    public final long sizeSp14;

    public final long sizeSp16;

    public final long sizeSp18;

    public final long sizeSp20;

    public final long sizeSp22;

    public final long sizeSp24;

    public final long sizeSp28;

    public final long sizeSp30;

    public final long sizeSp32;

    public final long sizeSp36;

    public final long sizeSp40;

    public final long sizeSp44;

    public final long sizeSp48;

    public final long sizeSp50;

    public final long sizeSp60;

    public final long sizeSp64;

    public final long sizeSp68;

    public final long sizeSp72;

    public final long sizeSp76;

    public final long sizeSp80;

    /**
     * This is the largest size in the scale. The steps between sizes grow from 1 (sizeSp1 to
     * sizeSp2) to 16 (sizeSp80 to sizeSp96), so sizes such as 26 or 90 have no field.
     */
    public final long sizeSp96;

    /**
     * Every getSp argument is a constant and nothing is passed in, so each instance gets the same
     * 28 packed values and any two instances compare equal.
     */
    public OsMaterialSizes() {
        // getSp(int) turns the whole number into a float and packs it, together with the sp unit
        // type, into one long.
        long sp1 = TextUnitKt.getSp(1);
        long sp2 = TextUnitKt.getSp(2);
        long sp4 = TextUnitKt.getSp(4);
        long sp6 = TextUnitKt.getSp(6);
        long sp8 = TextUnitKt.getSp(8);
        long sp10 = TextUnitKt.getSp(10);
        long sp12 = TextUnitKt.getSp(12);
        long sp14 = TextUnitKt.getSp(14);
        long sp16 = TextUnitKt.getSp(16);
        long sp18 = TextUnitKt.getSp(18);
        long sp20 = TextUnitKt.getSp(20);
        long sp22 = TextUnitKt.getSp(22);
        long sp24 = TextUnitKt.getSp(24);
        long sp28 = TextUnitKt.getSp(28);
        long sp30 = TextUnitKt.getSp(30);
        long sp32 = TextUnitKt.getSp(32);
        long sp36 = TextUnitKt.getSp(36);
        long sp40 = TextUnitKt.getSp(40);
        long sp44 = TextUnitKt.getSp(44);
        long sp48 = TextUnitKt.getSp(48);
        long sp50 = TextUnitKt.getSp(50);
        long sp60 = TextUnitKt.getSp(60);
        long sp64 = TextUnitKt.getSp(64);
        long sp68 = TextUnitKt.getSp(68);
        long sp72 = TextUnitKt.getSp(72);
        long sp76 = TextUnitKt.getSp(76);
        long sp80 = TextUnitKt.getSp(80);
        long sp96 = TextUnitKt.getSp(96);
        // Fields are assigned in declaration order, the same order that equals, hashCode and
        // toString walk.
        this.sizeSp1 = sp1;
        this.sizeSp2 = sp2;
        this.sizeSp4 = sp4;
        this.sizeSp6 = sp6;
        this.sizeSp8 = sp8;
        this.sizeSp10 = sp10;
        this.sizeSp12 = sp12;
        this.sizeSp14 = sp14;
        this.sizeSp16 = sp16;
        this.sizeSp18 = sp18;
        this.sizeSp20 = sp20;
        this.sizeSp22 = sp22;
        this.sizeSp24 = sp24;
        this.sizeSp28 = sp28;
        this.sizeSp30 = sp30;
        this.sizeSp32 = sp32;
        this.sizeSp36 = sp36;
        this.sizeSp40 = sp40;
        this.sizeSp44 = sp44;
        this.sizeSp48 = sp48;
        this.sizeSp50 = sp50;
        this.sizeSp60 = sp60;
        this.sizeSp64 = sp64;
        this.sizeSp68 = sp68;
        this.sizeSp72 = sp72;
        this.sizeSp76 = sp76;
        this.sizeSp80 = sp80;
        this.sizeSp96 = sp96;
    }

    /**
     * Compares every field with == in declaration order and stops at the first mismatch. A
     * field left out here would let two instances that differ only in that size compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without reading any field.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(obj instanceof OsMaterialSizes)) {
            return false;
        }
        OsMaterialSizes osMaterialSizes = (OsMaterialSizes) obj;
        // Comparing the packed longs checks the unit-type bits and the float bits in one test.
        if (!(this.sizeSp1 == osMaterialSizes.sizeSp1)) {
            return false;
        }
        if (!(this.sizeSp2 == osMaterialSizes.sizeSp2)) {
            return false;
        }
        if (!(this.sizeSp4 == osMaterialSizes.sizeSp4)) {
            return false;
        }
        if (!(this.sizeSp6 == osMaterialSizes.sizeSp6)) {
            return false;
        }
        if (!(this.sizeSp8 == osMaterialSizes.sizeSp8)) {
            return false;
        }
        if (!(this.sizeSp10 == osMaterialSizes.sizeSp10)) {
            return false;
        }
        if (!(this.sizeSp12 == osMaterialSizes.sizeSp12)) {
            return false;
        }
        if (!(this.sizeSp14 == osMaterialSizes.sizeSp14)) {
            return false;
        }
        if (!(this.sizeSp16 == osMaterialSizes.sizeSp16)) {
            return false;
        }
        if (!(this.sizeSp18 == osMaterialSizes.sizeSp18)) {
            return false;
        }
        if (!(this.sizeSp20 == osMaterialSizes.sizeSp20)) {
            return false;
        }
        if (!(this.sizeSp22 == osMaterialSizes.sizeSp22)) {
            return false;
        }
        if (!(this.sizeSp24 == osMaterialSizes.sizeSp24)) {
            return false;
        }
        if (!(this.sizeSp28 == osMaterialSizes.sizeSp28)) {
            return false;
        }
        if (!(this.sizeSp30 == osMaterialSizes.sizeSp30)) {
            return false;
        }
        if (!(this.sizeSp32 == osMaterialSizes.sizeSp32)) {
            return false;
        }
        if (!(this.sizeSp36 == osMaterialSizes.sizeSp36)) {
            return false;
        }
        if (!(this.sizeSp40 == osMaterialSizes.sizeSp40)) {
            return false;
        }
        if (!(this.sizeSp44 == osMaterialSizes.sizeSp44)) {
            return false;
        }
        if (!(this.sizeSp48 == osMaterialSizes.sizeSp48)) {
            return false;
        }
        if (!(this.sizeSp50 == osMaterialSizes.sizeSp50)) {
            return false;
        }
        if (!(this.sizeSp60 == osMaterialSizes.sizeSp60)) {
            return false;
        }
        if (!(this.sizeSp64 == osMaterialSizes.sizeSp64)) {
            return false;
        }
        if (!(this.sizeSp68 == osMaterialSizes.sizeSp68)) {
            return false;
        }
        if (!(this.sizeSp72 == osMaterialSizes.sizeSp72)) {
            return false;
        }
        if (!(this.sizeSp76 == osMaterialSizes.sizeSp76)) {
            return false;
        }
        if (!(this.sizeSp80 == osMaterialSizes.sizeSp80)) {
            return false;
        }
        if (!(this.sizeSp96 == osMaterialSizes.sizeSp96)) {
            return false;
        }
        return true;
    }

    /**
     * The running hash starts as sizeSp1's hash times 31, and each later field is folded in with
     * multiplier 31. The last field's hash is added with no multiply. Because this covers the same
     * 28 fields as equals, equal instances always produce the same hash.
     */
    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.sizeSp1) * 31;
        hash = CommonHelpers.hashLong(hash, this.sizeSp2, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp4, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp6, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp8, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp10, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp12, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp14, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp16, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp18, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp20, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp22, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp24, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp28, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp30, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp32, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp36, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp40, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp44, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp48, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp50, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp60, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp64, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp68, 31);
        // sizeSp72 is folded in directly rather than through CommonHelpers.hashLong: its hash is
        // added to the running value, and the sum is multiplied by 31.
        hash = (Long.hashCode(this.sizeSp72) + hash) * 31;
        hash = CommonHelpers.hashLong(hash, this.sizeSp76, 31);
        hash = CommonHelpers.hashLong(hash, this.sizeSp80, 31);
        // sizeSp96 ends the chain by addition only, so the result is not multiplied a final time.
        return Long.hashCode(this.sizeSp96) + hash;
    }

    /**
     * Each field's low 32 bits are taken with an int cast, read as a float with
     * Float.intBitsToFloat, and followed by .sp. String concatenation turns 14.0f into 14.0, so
     * sizeSp14 prints as 14.0.sp, giving text like OsMaterialSizes(sp1=1.0.sp, sp2=2.0.sp, ...).
     */
    @Override
    public final String toString() {
        // Pieces are passed in print order: the class label, the first two values with their
        // labels, and then the label for sp4. Each appendFour call after it takes a value, the
        // label that follows it, the next value and the next label.
        StringBuilder sb = CommonHelpers.newBuilder("OsMaterialSizes(sp1=", (Float.intBitsToFloat((int) this.sizeSp1) + ".sp"), ", sp2=", (Float.intBitsToFloat((int) this.sizeSp2) + ".sp"), ", sp4=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp4) + ".sp"), ", sp6=", (Float.intBitsToFloat((int) this.sizeSp6) + ".sp"), ", sp8=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp8) + ".sp"), ", sp10=", (Float.intBitsToFloat((int) this.sizeSp10) + ".sp"), ", sp12=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp12) + ".sp"), ", sp14=", (Float.intBitsToFloat((int) this.sizeSp14) + ".sp"), ", sp16=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp16) + ".sp"), ", sp18=", (Float.intBitsToFloat((int) this.sizeSp18) + ".sp"), ", sp20=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp20) + ".sp"), ", sp22=", (Float.intBitsToFloat((int) this.sizeSp22) + ".sp"), ", sp24=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp24) + ".sp"), ", sp28=", (Float.intBitsToFloat((int) this.sizeSp28) + ".sp"), ", sp30=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp30) + ".sp"), ", sp32=", (Float.intBitsToFloat((int) this.sizeSp32) + ".sp"), ", sp36=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp36) + ".sp"), ", sp40=", (Float.intBitsToFloat((int) this.sizeSp40) + ".sp"), ", sp44=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp44) + ".sp"), ", sp48=", (Float.intBitsToFloat((int) this.sizeSp48) + ".sp"), ", sp50=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp50) + ".sp"), ", sp60=", (Float.intBitsToFloat((int) this.sizeSp60) + ".sp"), ", sp64=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp64) + ".sp"), ", sp68=", (Float.intBitsToFloat((int) this.sizeSp68) + ".sp"), ", sp72=");
        CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp72) + ".sp"), ", sp76=", (Float.intBitsToFloat((int) this.sizeSp76) + ".sp"), ", sp80=");
        // The last call passes ) as its final piece to close the text, and the toString of its
        // result is the finished string.
        return CommonHelpers.appendFour(sb, (Float.intBitsToFloat((int) this.sizeSp80) + ".sp"), ", sp96=", (Float.intBitsToFloat((int) this.sizeSp96) + ".sp"), ")").toString();
    }
}
