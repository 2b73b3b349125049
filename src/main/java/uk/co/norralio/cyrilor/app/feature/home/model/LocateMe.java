/*
 * Stateless singleton banner section with fixed values: priority 0, the id LOCATE_ME_BANNER, and
 * equality that holds for every LocateMe.
 */
package uk.co.norralio.cyrilor.app.feature.home.model;

public final class LocateMe implements HomeBanner {
    public static final LocateMe INSTANCE = new LocateMe();

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final String getId() {
        return "LOCATE_ME_BANNER";
    }

    @Override
    public final boolean equals(Object o) {
        // Equality uses a type check rather than identity, so any LocateMe equals INSTANCE, and
        // the constant hash code stays consistent with that.
        return this == o || o instanceof LocateMe;
    }

    @Override
    public final int hashCode() {
        return 610617460;
    }

    @Override
    public final String toString() {
        return "LocateMe";
    }
}
