/*
 * Navigation type for the camera screen. Close is an implementing singleton that equals any Close,
 * hashes to a fixed value and prints as "Close".
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera;

public interface CameraNavigation {

    public final class Close implements CameraNavigation {
        public static final Close INSTANCE = new Close();

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Close)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -29953308;
        }

        @Override
        public final String toString() {
            return "Close";
        }
    }
}
