package uk.co.norralio.cyrilor.user.preferences;

import io.reactivex.Observable;

import uk.co.norralio.cyrilor.preferences.unit.Unit;

/**
 * The chosen Unit controls distance, height and speed data. setUnits reports its outcome only
 * through the Observable.
 */
public interface UnitsRepository {

  /**
   * @return {@link Observable} emitting a single {@link Unit} value representing
   * the selected {@link Unit} by the user
   */
  Observable<Unit> getUnits();

  /**
   * Sets the selected {@link Unit} to use when preparing distance, height and speed data
   * @param unit {@link Unit} choice of metric or imperial
   * @return {@link Observable} emitting the result of the operation
   */
  Observable<Boolean> setUnits(Unit unit);
}
