/*
 * Adds the DeleteRemoteActivityWorker assisted factory to a string-keyed map of
 * WorkerAssistedFactory bindings.
 */
package uk.co.norralio.cyrilor.activities.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DeleteRemoteActivityWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name so that a lookup by that name finds
   * this factory.
   */
  @Binds
  @IntoMap
  @StringKey("uk.co.norralio.cyrilor.activities.work.DeleteRemoteActivityWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DeleteRemoteActivityWorker_AssistedFactory factory);
}
