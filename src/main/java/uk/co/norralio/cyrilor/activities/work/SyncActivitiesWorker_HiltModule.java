/*
 * Registers the assisted factory for SyncActivitiesWorker in a Dagger map of worker factories,
 * keyed by the worker's fully qualified class name.
 */
package uk.co.norralio.cyrilor.activities.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface SyncActivitiesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("uk.co.norralio.cyrilor.activities.work.SyncActivitiesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SyncActivitiesWorker_AssistedFactory factory);
}
