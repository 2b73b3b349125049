/*
 * Represents name validation failures on the profile edit screen, where every value yields an
 * Android string resource id for its message. FirstName and LastName each store that id once in
 * their constructor and return it from getMessageRes. Each has TooLong and TooShort leaves that
 * expose a shared INSTANCE built from a fixed resource. Leaves compare equal by type alone and
 * return a fixed hash, so callers can match errors with equals whatever id was stored.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model;

import uk.co.norralio.cyrilor.R;

public abstract class EditProfileError {
    /**
     * Both branches return the resource id that was given to their constructor.
     */
    public abstract int getMessageRes();

    public abstract static class FirstName extends EditProfileError {
        public final int messageRes;

        @Override
        public final int getMessageRes() {
            return this.messageRes;
        }

        public static final class TooLong extends FirstName {
            /**
             * Shared value; the constructor is public, so other instances can exist, but equals
             * treats all of them as this one.
             */
            public static final TooLong INSTANCE = new TooLong(R.string.onboarding_first_name_too_long_error);

            public TooLong(int messageRes) {
                super(messageRes);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Here TooLong resolves to FirstName.TooLong, so a LastName.TooLong never matches,
                // and messageRes is not compared.
                if (!(obj instanceof TooLong)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed constant keeps hashCode consistent with type-only equality.
                return -2132191474;
            }

            @Override
            public final String toString() {
                // Same text as LastName.TooLong, so the string alone does not tell the two
                // branches apart.
                return "TooLong";
            }
        }

        public static final class TooShort extends FirstName {
            public static final TooShort INSTANCE = new TooShort(R.string.onboarding_first_name_too_short_error);

            public TooShort(int messageRes) {
                super(messageRes);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Same type-only rule as the other leaves: any FirstName.TooShort equals any
                // other.
                if (!(obj instanceof TooShort)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1667168726;
            }

            @Override
            public final String toString() {
                return "TooShort";
            }
        }

        public FirstName(int messageRes) {
            this.messageRes = messageRes;
        }
    }

    public abstract static class LastName extends EditProfileError {
        public final int messageRes;

        @Override
        public final int getMessageRes() {
            return this.messageRes;
        }

        public static final class TooLong extends LastName {
            /**
             * This is a separate class from FirstName.TooLong despite the shared simple name, and
             * equals checks against this nested type.
             */
            public static final TooLong INSTANCE = new TooLong(R.string.onboarding_last_name_too_long_error);

            public TooLong(int messageRes) {
                super(messageRes);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TooLong)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1417056818;
            }

            @Override
            public final String toString() {
                return "TooLong";
            }
        }

        public static final class TooShort extends LastName {
            public static final TooShort INSTANCE = new TooShort(R.string.onboarding_last_name_too_short_error);

            public TooShort(int messageRes) {
                super(messageRes);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TooShort)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 985345926;
            }

            @Override
            public final String toString() {
                return "TooShort";
            }
        }

        public LastName(int messageRes) {
            this.messageRes = messageRes;
        }
    }
}
