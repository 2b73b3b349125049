/*
 * Declares the assisted factory type used to request SyncActivitiesWorker instances.
 */
package uk.co.norralio.cyrilor.activities.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncActivitiesWorker_AssistedFactory extends WorkerAssistedFactory<SyncActivitiesWorker> {
}
