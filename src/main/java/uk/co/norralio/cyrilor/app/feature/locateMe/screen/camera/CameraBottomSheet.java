/*
 * Abstract base for camera bottom sheet values, with Help as a subclass kept as one shared
 * INSTANCE.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera;

public abstract class CameraBottomSheet {

    public static final class Help extends CameraBottomSheet {
        public static final Help INSTANCE = new Help();

        /**
         * Any Help compares equal, so a separately created Help still matches INSTANCE. The fixed
         * hashCode keeps hashing consistent with that rule.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Help)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2094625663;
        }

        @Override
        public final String toString() {
            return "Help";
        }
    }
}
