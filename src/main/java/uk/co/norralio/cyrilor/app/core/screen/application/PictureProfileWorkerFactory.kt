/*
 * Builds a PictureProfileWorker for WorkManager, passing through the caller's context and
 * parameters and adding a parser and profile API taken from the singleton component.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import android.content.Context

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import uk.co.norralio.cyrilor.app.core.screen.application.DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl
import uk.co.norralio.cyrilor.app.feature.profile.worker.PictureProfileWorker

internal class PictureProfileWorkerFactory(
  val switchingProvider: SingletonCImpl.SwitchingProvider,
) : WorkerAssistedFactory<ListenableWorker> {

  /**
   * Both dependencies are requested anew on every call, so each worker receives whatever the
   * component hands out at that moment.
   */
  override fun create(
    context: Context,
    parameters: WorkerParameters,
  ): ListenableWorker = PictureProfileWorker(
    context = context,
    parameters = parameters,
    parser = switchingProvider.impl.parser(),
    api = switchingProvider.impl.userProfileApi(),
  )
}
