/*
 * Contract for reading and writing the local unit choice and for syncing it, with sync results
 * reported as Completables.
 */
package uk.co.norralio.cyrilor.preferences.unit;

import io.reactivex.Completable;

public interface UnitPreferenceProvider {
    Unit getUnitPreference();

    void setUnitPreference(Unit unit);

    Completable syncUnitPreference();

    Completable syncUnitPreference(Unit unit);
}
