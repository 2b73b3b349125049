/*
 * Models the two screen modes, compass and camera, as singleton subclasses that compare equal by
 * type alone, with fixed hash codes and toString names matching the class names.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model;

public abstract class CompassMode {
    /**
     * Key handed to Compass.INSTANCE; CAMERA_KEY below goes to Camera.INSTANCE.
     */
    private static final String COMPASS_KEY = "compass_key";
    private static final String CAMERA_KEY = "camera_key";

    public static final class Compass extends CompassMode {
        public static final Compass INSTANCE = new Compass(CompassMode.COMPASS_KEY);

        public Compass(String key) {
            super(key);
        }

        @Override
        public final boolean equals(Object other) {
            // Type-only equality, paired with a constant hashCode, lets any Compass instance match
            // INSTANCE in equals checks and in hashed collections.
            return this == other || (other instanceof Compass);
        }

        @Override
        public final int hashCode() {
            return -1849536336;
        }

        @Override
        public final String toString() {
            return "Compass";
        }
    }

    public static final class Camera extends CompassMode {
        public static final Camera INSTANCE = new Camera(CompassMode.CAMERA_KEY);

        public Camera(String key) {
            super(key);
        }

        @Override
        public final boolean equals(Object other) {
            // Same type-only rule as Compass, so a Compass and a Camera never compare equal.
            return this == other || (other instanceof Camera);
        }

        @Override
        public final int hashCode() {
            return 1174324167;
        }

        @Override
        public final String toString() {
            return "Camera";
        }
    }

    public CompassMode(String key) {
    }
}
