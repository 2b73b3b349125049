/*
 * Holds a static int table with one entry, assigned during class initialisation.
 */
package androidx.swiperefreshlayout;

public abstract class R$styleable {
    public static final int[] a;

    static {
        a = new int[]{2130969984};
    }
}
