/*
 * Keeps the unit choice in default SharedPreferences under a key from string resources, defaulting
 * to IMPERIAL, and bridges it to a UnitsRepository: one sync pulls the repository's units into
 * preferences, the other pushes a given unit to it.
 */
package uk.co.norralio.cyrilor.preferences.unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.base.Preconditions;

import io.reactivex.Completable;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.user.preferences.UnitsRepository;

public class UnitPreferenceProviderImpl implements UnitPreferenceProvider {
    private final Context mContext;
    private final UnitsRepository mUnitsRepository;
    private final String mPrefKey;

    @Inject
    public UnitPreferenceProviderImpl(Context context, UnitsRepository unitsRepository) {
        mContext = Preconditions.checkNotNull(context);
        mUnitsRepository = Preconditions.checkNotNull(unitsRepository);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        mPrefKey = context.getResources().getString(R.string.preference_units_measurements_key);
        // Seeds IMPERIAL only when no value exists, so a saved choice is never overwritten.
        if (!prefs.contains(mPrefKey)) {
            prefs.edit().putString(mPrefKey, Unit.IMPERIAL.toString()).apply();
        }
    }

    @Override
    public Unit getUnitPreference() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The stored text is an enum name; an unknown name makes valueOf throw
        // IllegalArgumentException.
        return Unit.valueOf(prefs.getString(mPrefKey, Unit.IMPERIAL.toString()));
    }

    @Override
    public void setUnitPreference(Unit unit) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // apply writes to disk in the background but updates in-memory values at once, so a
        // following getUnitPreference sees the new unit.
        prefs.edit().putString(mPrefKey, unit.toString()).apply();
    }

    @Override
    public Completable syncUnitPreference() {
        // Each emitted unit is written locally; ignoreElements drops the values, so callers see
        // only completion or error.
        return mUnitsRepository.getUnits()
                .doOnNext(this::setUnitPreference)
                .ignoreElements();
    }

    @Override
    public Completable syncUnitPreference(Unit unit) {
        // Only completion or error from the repository write reaches the caller.
        return mUnitsRepository.setUnits(unit).ignoreElements();
    }
}
