/*
 * Declares the assisted factory type used to request DeleteRemoteActivityWorker instances.
 */
package uk.co.norralio.cyrilor.activities.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DeleteRemoteActivityWorker_AssistedFactory extends WorkerAssistedFactory<DeleteRemoteActivityWorker> {
}
