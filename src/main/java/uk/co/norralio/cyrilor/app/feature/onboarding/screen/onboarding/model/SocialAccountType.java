/*
 * Describes the social sign-in options, Apple and Google, each as a drawable icon id and a string
 * label id. The base class keeps both ids in final fields set by its constructor. Each subclass
 * offers one shared instance built from its own resources, with type-only equals, a fixed hashCode
 * and its simple name as toString.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model;

import uk.co.norralio.cyrilor.R;

public abstract class SocialAccountType {
    /**
     * Both ids are Android resource ids from R.drawable and R.string; the base class does not
     * check them.
     */
    public final int iconResId;
    public final int labelResId;

    public SocialAccountType(int iconResId, int labelResId) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
    }

    public static final class Apple extends SocialAccountType {
        public static final Apple instance = new Apple(R.drawable.ic_apple_logo,
                R.string.onboarding_social_login_apple_button);

        public Apple(int iconResId, int labelResId) {
            super(iconResId, labelResId);
        }

        /**
         * Compares by class only, so two Apple objects built with different ids still compare
         * equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Apple) ? false : true;
        }

        @Override
        public final int hashCode() {
            return -1030721497;
        }

        @Override
        public final String toString() {
            return "Apple";
        }
    }

    public static final class Google extends SocialAccountType {
        public static final Google instance = new Google(R.drawable.ic_google_logo,
                R.string.onboarding_social_login_google_button);

        public Google(int iconResId, int labelResId) {
            super(iconResId, labelResId);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Google) ? false : true;
        }

        @Override
        public final int hashCode() {
            return -1716778228;
        }

        @Override
        public final String toString() {
            return "Google";
        }
    }
}
