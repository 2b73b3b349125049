/*
 * Merges a locally stored UserPreferences with one fetched from a server, and keeps the time of
 * the last sync in SharedPreferences. Whichever copy has the newer edit date becomes the result,
 * with the server copy winning a tie. Its activity list is then replaced by a merge of both lists,
 * filtered against the stored sync date. getSyncDate must still hold the previous sync when
 * merging, and setSyncDate or resetSyncDate write the new value back.
 */
package uk.co.norralio.cyrilor.user.preferences;

import android.content.SharedPreferences;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.co.norralio.cyrilor.preferences.model.legacy.UserPreferences;

public class UserPreferencesSyncServiceImpl implements UserPreferencesSyncService {

    private static final String SYNC_DATE_KEY = "synchronization_date_key";
    /**
     * Returned when no date is stored, so before the first sync any server-only activity whose
     * element 3 is above zero is kept.
     */
    private static final Long DEFAULT_SYNC_DATE = 0L;
    private final SharedPreferences mSharedPreferences;

    public UserPreferencesSyncServiceImpl(final SharedPreferences sharedPreferences) {
        mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
    }

    @Override
    public UserPreferences mergeUserPreferences(final UserPreferences localPrefs,
                                                final UserPreferences preferencesFromServer) {
        UserPreferences mergedPreferences = getNewerPreferences(localPrefs, preferencesFromServer);
        // Overwrites the activities of whichever input object was chosen, so that caller-supplied
        // instance is changed rather than a copy.
        mergedPreferences.setActivities(mergeUserActivities(localPrefs, preferencesFromServer));
        return mergedPreferences;
    }

    private UserPreferences getNewerPreferences(final UserPreferences localPrefs, final UserPreferences preferencesFromServer) {
        // The >= gives ties to the server: with both edit dates at 100, the server object is
        // returned.
        return preferencesFromServer.getEditDate() >= localPrefs.getEditDate() ?
                preferencesFromServer : localPrefs;
    }

    private List<List<Long>> mergeUserActivities(final UserPreferences localPrefs, final UserPreferences preferencesFromServer) {

        List<List<Long>> activitiesFromlocal = localPrefs.getActivities();
        List<List<Long>> activitiesFromServer = preferencesFromServer.getActivities();
        List<List<Long>> mergedActivities = new ArrayList<>();

        /**
         * Synchronization date
         * Date of the last synchronization with server.
         * Server activities not present locally and not newer than this date are dropped.
         */
        Long synchronizationDate = getSyncDate();

        for (Iterator<List<Long>> iterator = activitiesFromServer.listIterator(); iterator.hasNext(); ) {
            List<Long> activity = iterator.next();
            // contains relies on List.equals, so an activity matches only if every element is
            // equal, in the same order.
            if (activitiesFromlocal.contains(activity)) {
                //Add activities that are on local and on Server
                mergedActivities.add(activity);
                // Removing the match stops the second loop from adding it again; remove(Object)
                // drops only the first equal entry.
                activitiesFromlocal.remove(activity);
            } else if (activity.get(3) > synchronizationDate) {
                //Add activities newer than last synchronization date and not existing on local
                mergedActivities.add(activity);
            }
        }

        // Only local activities the server lacked remain here. With a sync date of 500, a local
        // one whose element 3 is 500 is kept, while a server-only one at 500 was dropped above.
        for (Iterator<List<Long>> iterator = activitiesFromlocal.listIterator(); iterator.hasNext(); ) {
            List<Long> activity = iterator.next();
            // Add local activities which were not present on Server (when user not yet synchronized (editDate == 0)
            // or when not older than last synchronization
            if (activity.get(3) >= synchronizationDate || preferencesFromServer.getEditDate() == 0) {
                mergedActivities.add(activity);
            }
        }

        return mergedActivities;
    }

    @Override
    public Long getSyncDate() {
        return mSharedPreferences.getLong(SYNC_DATE_KEY, DEFAULT_SYNC_DATE);
    }

    @Override
    public void setSyncDate(Long synchronizationDate) {
        // apply writes to disk asynchronously, but a getSyncDate call made straight after still
        // sees the new value.
        mSharedPreferences.edit().putLong(SYNC_DATE_KEY, synchronizationDate).apply();
    }

    @Override
    public void resetSyncDate() {
        mSharedPreferences.edit().putLong(SYNC_DATE_KEY, DEFAULT_SYNC_DATE).apply();
    }
}
