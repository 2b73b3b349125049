/*
 * Names the kinds of update the profile screen can receive, as five stateless subclasses of an
 * empty base class, each with a shared INSTANCE. They carry no data, so an event is identified
 * only by its class. Each one equals any object of its own class, hashes to a fixed per-class
 * constant and prints its simple name.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model;

/**
 * Has no members and an implicit public constructor, so a subclass can also be declared outside
 * this file.
 */
public abstract class UpdateEvent {
    public static final class ProfilePicture extends UpdateEvent {
        /**
         * The implicit public constructor allows more ProfilePicture objects, but they all still
         * equal INSTANCE through the class check below.
         */
        public static final UpdateEvent.ProfilePicture INSTANCE = new UpdateEvent.ProfilePicture();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateEvent.ProfilePicture)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1283911473;
        }

        @Override
        public final String toString() {
            return "ProfilePicture";
        }
    }

    public static final class Reviews extends UpdateEvent {
        public static final UpdateEvent.Reviews INSTANCE = new UpdateEvent.Reviews();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateEvent.Reviews)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1314220961;
        }

        @Override
        public final String toString() {
            return "Reviews";
        }
    }

    public static final class Photos extends UpdateEvent {
        public static final UpdateEvent.Photos INSTANCE = new UpdateEvent.Photos();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateEvent.Photos)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1234634811;
        }

        @Override
        public final String toString() {
            return "Photos";
        }
    }

    public static final class Details extends UpdateEvent {
        public static final UpdateEvent.Details INSTANCE = new UpdateEvent.Details();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateEvent.Details)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1771989448;
        }

        @Override
        public final String toString() {
            return "Details";
        }
    }

    /**
     * Full is a kind of its own and equals none of the other four; nothing in this class links it
     * to them.
     */
    public static final class Full extends UpdateEvent {
        public static final UpdateEvent.Full INSTANCE = new UpdateEvent.Full();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateEvent.Full)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1189824713;
        }

        @Override
        public final String toString() {
            return "Full";
        }
    }
}
