/*
 * Declares the assisted factory type used to request AddRemoteActivityWorker instances.
 */
package uk.co.norralio.cyrilor.activities.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AddRemoteActivityWorker_AssistedFactory extends WorkerAssistedFactory<AddRemoteActivityWorker> {
}
