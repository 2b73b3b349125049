/*
 * Navigation events from the save-activity screen. Saved carries the local id of the saved
 * activity and is compared by that id, while Close has one shared instance.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.save.model;

public abstract class SaveActivityNavigation {
    public static final class Saved extends SaveActivityNavigation {
        public final long localId;

        public Saved(long localId) {
            this.localId = localId;
        }

        @Override
        public final String toString() {
            return "Saved(localId=" + localId + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Saved)) return false;
            Saved saved = (Saved) o;
            return localId == saved.localId;
        }

        @Override
        public final int hashCode() {
            // Folds the 64-bit id into an int by XORing its two halves; for localId 4294967296 the
            // halves are 1 and 0, giving 1.
            return (int) (localId ^ (localId >>> 32));
        }
    }

    public static final class Close extends SaveActivityNavigation {
        public static final Close instance = new Close();
    }
}
