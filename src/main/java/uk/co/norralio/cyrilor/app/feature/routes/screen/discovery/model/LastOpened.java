/*
 * Models which recently-viewed time period an item falls in, as one of six final subclasses that
 * each pin a fixed string resource id for the period label and carry the raw timestamp. Callers
 * choose the subclass, and the label follows from that class, never from the timestamp. Equality,
 * hashing and toString use only the timestamp together with the concrete subclass.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model;

import uk.co.norralio.cyrilor.R;

public abstract class LastOpened {

    /**
     * Android string resource id, set once through the constructor and never compared in equals.
     */
    public final int labelResId;

    /**
     * Each nested subclass passes a fixed id from R.string.
     */
    public LastOpened(int labelResId) {
        this.labelResId = labelResId;
    }

    public static final class Today extends LastOpened {
        /**
         * Raw timestamp as given; nothing here checks that it falls today, so the period is
         * whatever the caller chose.
         */
        public final long timestamp;

        public Today(long timestamp) {
            super(R.string.recently_viewed_time_period_today);
            this.timestamp = timestamp;
        }

        /**
         * Because each subclass is final, the instanceof test matches only Today, so new
         * Today(1000) equals new Today(1000) but not new Yesterday(1000).
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Today)) return false;
            Today today = (Today) o;
            return timestamp == today.timestamp;
        }

        /**
         * Gives the same hash as any other subclass with the same timestamp, e.g. Today(1000) and
         * Yesterday(1000); equals still tells them apart.
         */
        @Override
        public final int hashCode() {
            return Long.hashCode(timestamp);
        }

        /**
         * Produces e.g. Today(timestamp=1000); the label id is left out.
         */
        @Override
        public final String toString() {
            return "Today(timestamp=" + timestamp + ")";
        }
    }

    /**
     * Same structure as Today; only the label id and the class that equals accepts differ.
     */
    public static final class Yesterday extends LastOpened {
        public final long timestamp;

        public Yesterday(long timestamp) {
            super(R.string.recently_viewed_time_period_yesterday);
            this.timestamp = timestamp;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Yesterday)) return false;
            Yesterday yesterday = (Yesterday) o;
            return timestamp == yesterday.timestamp;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(timestamp);
        }

        @Override
        public final String toString() {
            return "Yesterday(timestamp=" + timestamp + ")";
        }
    }

    /**
     * ThisWeek(1000) and ThisMonth(1000) are unequal even though both carry the same timestamp.
     */
    public static final class ThisWeek extends LastOpened {
        public final long timestamp;

        public ThisWeek(long timestamp) {
            super(R.string.recently_viewed_time_period_this_week);
            this.timestamp = timestamp;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ThisWeek)) return false;
            ThisWeek thisWeek = (ThisWeek) o;
            return timestamp == thisWeek.timestamp;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(timestamp);
        }

        @Override
        public final String toString() {
            return "ThisWeek(timestamp=" + timestamp + ")";
        }
    }

    public static final class ThisMonth extends LastOpened {
        public final long timestamp;

        public ThisMonth(long timestamp) {
            super(R.string.recently_viewed_time_period_this_month);
            this.timestamp = timestamp;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ThisMonth)) return false;
            ThisMonth thisMonth = (ThisMonth) o;
            return timestamp == thisMonth.timestamp;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(timestamp);
        }

        @Override
        public final String toString() {
            return "ThisMonth(timestamp=" + timestamp + ")";
        }
    }

    /**
     * LastMonth and ThisMonth differ only by class and label; the timestamp does not decide
     * between them here.
     */
    public static final class LastMonth extends LastOpened {
        public final long timestamp;

        public LastMonth(long timestamp) {
            super(R.string.recently_viewed_time_period_last_month);
            this.timestamp = timestamp;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LastMonth)) return false;
            LastMonth lastMonth = (LastMonth) o;
            return timestamp == lastMonth.timestamp;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(timestamp);
        }

        @Override
        public final String toString() {
            return "LastMonth(timestamp=" + timestamp + ")";
        }
    }

    /**
     * Bucket with the older label; like the others, it accepts any timestamp value, including zero
     * or negative.
     */
    public static final class Older extends LastOpened {
        public final long timestamp;

        public Older(long timestamp) {
            super(R.string.recently_viewed_time_period_older);
            this.timestamp = timestamp;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Older)) return false;
            Older older = (Older) o;
            return timestamp == older.timestamp;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(timestamp);
        }

        @Override
        public final String toString() {
            return "Older(timestamp=" + timestamp + ")";
        }
    }
}
