package uk.co.norralio.cyrilor.util;

/**
 * Equality of two values that may be null.
 */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    /**
     * True when both are null or the first equals the second.
     */
    public static boolean equalsSafety(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
