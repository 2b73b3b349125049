package uk.co.norralio.cyrilor.user.preferences;

import io.reactivex.Completable;
import io.reactivex.Observable;

import uk.co.norralio.cyrilor.user.preferences.models.RouteStyle;

/**
 * Read and update access to the user's chosen RouteStyle. The update result comes only through the
 * returned Completable.
 */
public interface RouteStyleRepository {
  /**
   * @return {@link Observable} which emits the current {@link RouteStyle}
   * chosen by user.
   */
  Observable<RouteStyle> getRouteStyle();

  /**
   * Sets the current {@link RouteStyle}
   * @param style {@link RouteStyle}
   * @return {@link Completable} which upon subscription completes if
   * the selected {@link RouteStyle} was successfully updated.
   */
  Completable setRouteStyle(RouteStyle style);
}
