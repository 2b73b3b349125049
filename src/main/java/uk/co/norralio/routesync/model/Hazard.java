/*
 * Mutable name and importance pair that can be attached to a route point. Importance is any int,
 * with no range check.
 */
package uk.co.norralio.routesync.model;

public class Hazard {
    private String mName;
    private int mImportance;

    public Hazard(String name, int importance) {
        mName = name;
        mImportance = importance;
    }

    public void setImportance(int importance) {
        mImportance = importance;
    }

    public int getImportance() {
        return mImportance;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
