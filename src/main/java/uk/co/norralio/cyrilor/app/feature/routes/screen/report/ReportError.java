/*
 * Models report validation errors as subclasses, each holding the string resource id of the
 * message to show. EmptyReport is normally used through its shared instance. CharactersLimit also
 * carries a count and compares by it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report;

import uk.co.norralio.cyrilor.R;

abstract class ReportError {
    public final int messageResId;

    public ReportError(int messageResId) {
        this.messageResId = messageResId;
    }

    public static final class EmptyReport extends ReportError {
        /**
         * Shared instance tied to the empty-report message. The public constructor still allows
         * separate instances with any resource id.
         */
        public static final EmptyReport INSTANCE = new EmptyReport(R.string.error_report_empty);

        public EmptyReport(int messageResId) {
            super(messageResId);
        }
    }

    public static final class CharactersLimit extends ReportError {
        public final int count;

        public CharactersLimit(int count) {
            // The resource id is fixed for this subclass, so two CharactersLimit errors can differ
            // only in count.
            super(R.string.error_report_limit);
            this.count = count;
        }

        /**
         * Equality and hashing use count alone. For example, two errors built with 500 are equal
         * and hash the same, which stays consistent because messageResId never varies here.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CharactersLimit)) {
                return false;
            }
            CharactersLimit charactersLimit = (CharactersLimit) other;
            return this.count == charactersLimit.count;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.count);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("CharactersLimit(count=");
            // Appends the count and the closing parenthesis, then builds the string.
            return sb.append(this.count).append(")").toString();
        }
    }
}
