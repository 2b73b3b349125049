/*
 * Models the login dialogs as four stateless singleton variants of one interface, each reached
 * through its INSTANCE field. Every variant compares equal to any object of its own class, returns
 * a fixed hash code and prints its own class name. As a result, instances agree whether they are
 * compared by value or by reference.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.model;

public interface LoginDialog {
    public static final class GeneralError implements LoginDialog {
        public static final GeneralError INSTANCE = new GeneralError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any other object of this class counts as equal, while null or a different variant
            // does not. This keeps equals consistent with the constant hashCode.
            return !(other instanceof GeneralError) ? false : true;
        }

        @Override
        public final int hashCode() {
            // Returning the same constant for every instance keeps hashCode consistent with
            // equals.
            return 1308257472;
        }

        @Override
        public final String toString() {
            return "GeneralError";
        }
    }

    /**
     * Like GeneralError, this variant holds no state, so INSTANCE is enough, and a separately
     * created object would still compare equal.
     */
    public static final class InvalidCredentials implements LoginDialog {
        public static final InvalidCredentials INSTANCE = new InvalidCredentials();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof InvalidCredentials) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 308542277;
        }

        @Override
        public final String toString() {
            return "InvalidCredentials";
        }
    }

    public static final class NoInternetConnection implements LoginDialog {
        public static final NoInternetConnection INSTANCE = new NoInternetConnection();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof NoInternetConnection) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 1440908128;
        }

        @Override
        public final String toString() {
            return "NoInternetConnection";
        }
    }

    public static final class TooManyAttempts implements LoginDialog {
        public static final TooManyAttempts INSTANCE = new TooManyAttempts();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof TooManyAttempts) ? false : true;
        }

        @Override
        public final int hashCode() {
            return -620257415;
        }

        @Override
        public final String toString() {
            return "TooManyAttempts";
        }
    }
}
