/*
 * Models the errors the onboarding forms can report, grouped by field: email, first name, last
 * name and password. Each group is an abstract subclass that stores one string resource id and
 * returns it from getMessageResId. A screen can therefore show the message for any OnboardingError
 * without knowing the concrete case. Each concrete case is a final class with one shared static
 * instance, and its equals, hashCode and toString depend only on its class, so any two objects of
 * the same case compare equal.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model;

import uk.co.norralio.cyrilor.R;

/**
 * Callers read the message through getMessageResId; the four nested groups are the only direct
 * subclasses in this file.
 */
public abstract class OnboardingError {
    /**
     * Every case in this file returns an id taken from R.string.
     */
    public abstract int getMessageResId();

    public static abstract class Email extends OnboardingError {
        /**
         * Set once in the constructor; each case passes in its own R.string id, so the whole group
         * shares one field and one getter.
         */
        public final int messageResId;

        public Email(int messageResId) {
            this.messageResId = messageResId;
        }

        @Override
        public final int getMessageResId() {
            return this.messageResId;
        }

        public static final class Invalid extends Email {
            /**
             * Shared instance whose message id is fixed when the class loads.
             */
            public static final Invalid instance = new Invalid(R.string.onboarding_email_invalid_error);

            public Invalid(int messageResId) {
                super(messageResId);
            }

            /**
             * Matches any Invalid object whatever id it was built with, because messageResId is
             * not compared, so two Invalid instances built with different ids still compare equal.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return !(other instanceof Invalid) ? false : true;
            }

            /**
             * A fixed value per class keeps hashCode consistent with the type-only equals above.
             */
            @Override
            public final int hashCode() {
                return -1703480411;
            }

            /**
             * Returns only the simple class name, so Email.Invalid and Password.Invalid print the
             * same; tell them apart by type, not by this string.
             */
            @Override
            public final String toString() {
                return "Invalid";
            }
        }

        /**
         * Follows the same pattern as Invalid: one shared instance, equality by type, a fixed hash
         * and a fixed name.
         */
        public static final class TooLong extends Email {
            public static final TooLong instance = new TooLong(R.string.onboarding_email_too_long_error);

            public TooLong(int messageResId) {
                super(messageResId);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return !(other instanceof TooLong) ? false : true;
            }

            @Override
            public final int hashCode() {
                return -509332578;
            }

            @Override
            public final String toString() {
                return "TooLong";
            }
        }

        /**
         * Its message id comes from the register strings, not the email ones, although the case is
         * grouped under Email.
         */
        public static final class TooManyAttempts extends Email {
            public static final TooManyAttempts instance = new TooManyAttempts(R.string.onboarding_register_too_many_attempts_error);

            public TooManyAttempts(int messageResId) {
                super(messageResId);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return !(other instanceof TooManyAttempts) ? false : true;
            }

            @Override
            public final int hashCode() {
                return -1775153689;
            }

            @Override
            public final String toString() {
                return "TooManyAttempts";
            }
        }
    }

    /**
     * First-name errors cover length only, TooLong and TooShort, each with its own R.string id.
     */
    public static abstract class FirstName extends OnboardingError {
        public final int messageResId;

        public FirstName(int messageResId) {
            this.messageResId = messageResId;
        }

        @Override
        public final int getMessageResId() {
            return this.messageResId;
        }

        public static final class TooLong extends FirstName {
            public static final TooLong instance = new TooLong(R.string.onboarding_first_name_too_long_error);

            public TooLong(int messageResId) {
                super(messageResId);
            }

            /**
             * Compares by class only. FirstName.TooLong and Email.TooLong are different classes,
             * so objects of the two never compare equal.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return !(other instanceof TooLong) ? false : true;
            }

            @Override
            public final int hashCode() {
                return 1676448349;
            }

            @Override
            public final String toString() {
                return "TooLong";
            }
        }

        /**
         * Same equality and naming pattern as TooLong.
         */
        public static final class TooShort extends FirstName {
            public static final TooShort instance = new TooShort(R.string.onboarding_first_name_too_short_error);

            public TooShort(int messageResId) {
                super(messageResId);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return !(other instanceof TooShort) ? false : true;
            }

            @Override
            public final int hashCode() {
                return 436548795;
            }

            @Override
            public final String toString() {
                return "TooShort";
            }
        }
    }

    /**
     * Mirrors FirstName for the last-name field with its own two resource ids, so each field's
     * messages can differ.
     */
    public static abstract class LastName extends OnboardingError {
        public final int messageResId;

        public LastName(int messageResId) {
            this.messageResId = messageResId;
        }

        @Override
        public final int getMessageResId() {
            return this.messageResId;
        }

        public static final class TooLong extends LastName {
            public static final TooLong instance = new TooLong(R.string.onboarding_last_name_too_long_error);

            public TooLong(int messageResId) {
                super(messageResId);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return !(other instanceof TooLong) ? false : true;
            }

            @Override
            public final int hashCode() {
                return 1401368835;
            }

            @Override
            public final String toString() {
                return "TooLong";
            }
        }

        /**
         * Both LastName cases keep the type-only equals and fixed hashCode, so sets and equality
         * checks treat each case as a single value.
         */
        public static final class TooShort extends LastName {
            public static final TooShort instance = new TooShort(R.string.onboarding_last_name_too_short_error);

            public TooShort(int messageResId) {
                super(messageResId);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return !(other instanceof TooShort) ? false : true;
            }

            @Override
            public final int hashCode() {
                return 499018453;
            }

            @Override
            public final String toString() {
                return "TooShort";
            }
        }
    }

    /**
     * Password errors come in three cases: Invalid, InUse and TooLong.
     */
    public static abstract class Password extends OnboardingError {
        public final int messageResId;

        public Password(int messageResId) {
            this.messageResId = messageResId;
        }

        @Override
        public final int getMessageResId() {
            return this.messageResId;
        }

        public static final class Invalid extends Password {
            /**
             * Takes its message from the password hint string rather than a separate error string.
             */
            public static final Invalid instance = new Invalid(R.string.onboarding_password_hint);

            public Invalid(int messageResId) {
                super(messageResId);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return !(other instanceof Invalid) ? false : true;
            }

            @Override
            public final int hashCode() {
                return 893283172;
            }

            @Override
            public final String toString() {
                return "Invalid";
            }
        }

        /**
         * InUse carries its own message id; like the other cases, its objects are equal by type.
         */
        public static final class InUse extends Password {
            public static final InUse instance = new InUse(R.string.onboarding_password_in_use);

            public InUse(int messageResId) {
                super(messageResId);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return !(other instanceof InUse) ? false : true;
            }

            @Override
            public final int hashCode() {
                return -794631473;
            }

            @Override
            public final String toString() {
                return "InUse";
            }
        }

        /**
         * Its message is the password max-length string.
         */
        public static final class TooLong extends Password {
            public static final TooLong instance = new TooLong(R.string.onboarding_password_max_length);

            public TooLong(int messageResId) {
                super(messageResId);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return !(other instanceof TooLong) ? false : true;
            }

            @Override
            public final int hashCode() {
                return 2087431005;
            }

            @Override
            public final String toString() {
                return "TooLong";
            }
        }
    }
}
