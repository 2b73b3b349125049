/*
 * Declares reactive add and delete operations for user activities, plus a stream of activity data
 * shaped as lists of lists of Long values.
 */
package uk.co.norralio.cyrilor.user.preferences;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser;

public interface ActivitiesRepository {
  Completable addActivity(ActivityUser activityUser);
  Completable deleteActivity(Long id);
  Observable<List<List<Long>>> getActivities();
}
