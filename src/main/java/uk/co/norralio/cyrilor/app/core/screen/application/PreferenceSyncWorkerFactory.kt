/*
 * Supplies WorkManager with a PreferenceSyncWorker whose preference stores, services and wearable
 * client are taken from the singleton component when the worker is created. The user preferences
 * repository is the exception: each create call builds a new UserPreferencesRepository inline by
 * calling the preference module's provide methods directly.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import android.content.Context

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import dagger.internal.Preconditions

import uk.co.norralio.cyrilor.app.core.screen.application.DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl
import uk.co.norralio.cyrilor.app.feature.account.preferences.UserPreferencesRepository
import uk.co.norralio.cyrilor.app.feature.preferences.service.PreferenceSyncWorker

internal class PreferenceSyncWorkerFactory(
  val switchingProvider: SingletonCImpl.SwitchingProvider,
) : WorkerAssistedFactory<ListenableWorker> {

  /**
   * The nesting fixes the order of construction. The sync speed data store is built from the
   * checked application context, followed by the parser and response handler. The API is built
   * from the Retrofit instance, and the remote source service takes all of these. The Gson
   * instance is fetched last, and then the repository is built.
   */
  override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
    // When one of those provide methods returns null, checkNotNullFromProvides throws out of
    // create, so no worker is returned and nothing built so far is kept.
    return PreferenceSyncWorker(
      context = context,
      workerParams = parameters,
      speedDataStoreProvider = switchingProvider.impl.speedDataStoreProvider(),
      unitPreferenceProvider = switchingProvider.impl.unitPreferenceProvider(),
      activityStylePreferencesService = switchingProvider.impl.activityStylePreferencesService(),
      routeStylePreferencesService = switchingProvider.impl.routeStylePreferencesService(),
      preferencesSyncDateDataStore = switchingProvider.impl.preferencesSyncDateDataStoreProvider(),
      gridPreferenceProvider = switchingProvider.impl.gridPreferenceProvider(),
      // Values coming from module provider methods are checked for null before use.
      userPreferencesRepository = UserPreferencesRepository(
        switchingProvider.impl.preferenceModule.providePreferencesRemoteSourceService(
          speedDataStore = switchingProvider.impl.preferenceModule.provideSyncSpeedDataStore(
            context = switchingProvider.impl.applicationContextModule.a.also { Preconditions.checkNotNullFromProvides(it) },
          ).also { Preconditions.checkNotNullFromProvides(it) },
          parser = switchingProvider.impl.parser(),
          apiResponseHandler = switchingProvider.impl.apiResponseHandler(),
          api = switchingProvider.impl.preferenceModule.providePreferencesApi(
            retrofit = switchingProvider.impl.retrofitProvider.get(),
          ).also { Preconditions.checkNotNullFromProvides(it) },
        ).also { Preconditions.checkNotNullFromProvides(it) },
        switchingProvider.impl.gsonProvider.get(),
      ),
      wearableMessageClient = switchingProvider.impl.wearableMessageClient(),
    )
  }
}
