/*
 * Argument and state checks that throw unchecked exceptions on failure and otherwise return
 * quietly. checkNotNull hands back its argument, so it can be used inline in an assignment.
 */
package uk.co.norralio.routesync;

public class Preconditions {

    public static <T> T checkNotNull(T reference) {
        // With no message the NullPointerException text becomes the word "null", since
        // String.valueOf turns a null message into that word.
        return checkNotNull(reference, null);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean constraint) {
        if (!constraint) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean constraint, Object errorMessage) {
        if (!constraint) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Unlike the other checks, the message is passed through as given, so a null message leaves
     * the exception with no text.
     */
    public static void checkState(boolean constraint, final String errorMessage) {
        if (!constraint) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
