/*
 * Models an action's state as one of three variants, Disabled, Enabled or Active, and each can
 * produce a state for a pro-only flag through withProOnly. Enabled and Active switch between each
 * other by returning their shared instances: true maps to Active and false maps to Enabled.
 * Disabled stores the flag as a field and returns itself unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model;

import TextFormatter.Fields;

public interface ActionState {

    /**
     * Returns the state for the given flag without changing the receiver, so callers must use the
     * returned value.
     */
    ActionState withProOnly(boolean isProOnly);

    final class Disabled implements ActionState {

        /**
         * Set once in the constructor, and the only input to equals and hashCode, so two Disabled
         * objects with the same flag compare equal.
         */
        public final boolean isProOnly;

        public Disabled(boolean isProOnly) {
            this.isProOnly = isProOnly;
        }

        @Override
        public final ActionState withProOnly(boolean isProOnly) {
            // Ignores the argument, so a Disabled state keeps its original flag; for example, new
            // Disabled(false).withProOnly(true) still has isProOnly false.
            return this;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Disabled)) {
                return false;
            }
            Disabled disabled = (Disabled) o;
            return isProOnly == disabled.isProOnly;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(isProOnly);
        }

        @Override
        public final String toString() {
            return Fields.appendField(new StringBuilder("Disabled(isProOnly="), isProOnly, ")");
        }
    }

    final class Enabled implements ActionState {

        public static final ActionState.Enabled instance = new ActionState.Enabled();

        @Override
        public final ActionState withProOnly(boolean isProOnly) {
            // For example, Enabled.instance.withProOnly(true) returns Active.instance and
            // withProOnly(false) returns Enabled.instance.
            if (isProOnly) {
                return ActionState.Active.instance;
            }
            return instance;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Enabled)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 268349055;
        }

        @Override
        public final String toString() {
            return "Enabled";
        }
    }

    final class Active implements ActionState {

        public static final ActionState.Active instance = new ActionState.Active();

        @Override
        public final ActionState withProOnly(boolean isProOnly) {
            // Mirrors Enabled, so repeated calls move between the two shared instances without
            // creating new objects.
            if (isProOnly) {
                return instance;
            }
            return ActionState.Enabled.instance;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Active)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1085277176;
        }

        @Override
        public final String toString() {
            return "Active";
        }
    }
}
