/*
 * Declares the assisted factory type used to request MigrateActivitiesWorker instances.
 */
package uk.co.norralio.cyrilor.activities.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MigrateActivitiesWorker_AssistedFactory extends WorkerAssistedFactory<MigrateActivitiesWorker> {
}
