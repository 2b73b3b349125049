/*
 * Builds a MembershipCardSyncWorker for WorkManager through Hilt's WorkerAssistedFactory contract.
 * The context and parameters come from the caller, and most other dependencies are taken from the
 * singleton component, reached through the switching provider each time create runs.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import android.content.Context

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler
import uk.co.norralio.cyrilor.app.core.screen.application.DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl
import uk.co.norralio.cyrilor.app.feature.membershipCard.worker.MembershipCardSyncWorker

internal class MembershipCardSyncWorkerFactory(
  val switchingProvider: SingletonCImpl.SwitchingProvider,
) : WorkerAssistedFactory<ListenableWorker> {

  /**
   * Each call constructs a new ApiResponseHandler directly. The profile picture manager comes
   * through a provider's get, so whether workers share one instance depends on that provider's
   * scope.
   */
  override fun create(
    context: Context,
    parameters: WorkerParameters,
  ): ListenableWorker = MembershipCardSyncWorker(
    appContext = context,
    params = parameters,
    userDataProvider = switchingProvider.impl.userDataProvider(),
    imageCache = switchingProvider.impl.imageCache(),
    responseHandler = ApiResponseHandler(),
    profileApi = switchingProvider.impl.userProfileApi(),
    profilePictureManager = switchingProvider.impl.profilePictureManagerProvider.get(),
  )
}
