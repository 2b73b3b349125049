/*
 * Holds a single static int table of twelve entries, assigned once in the static initializer when
 * the class is first loaded.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    public static final int[] a;

    static {
        a = new int[]{16842948, 16842987, 16842993, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969312, 2130969843, 2130969917, 2130969939};
    }
}
