/*
 * Lets WorkManager construct a SignUpForNewsletterWorker, passing through the context and
 * parameters it receives and adding the user service from the singleton component.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import android.content.Context

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import uk.co.norralio.cyrilor.app.core.screen.application.DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl
import uk.co.norralio.cyrilor.app.feature.onboarding.worker.SignUpForNewsletterWorker

internal class SignUpForNewsletterWorkerFactory(
  val switchingProvider: SingletonCImpl.SwitchingProvider,
) : WorkerAssistedFactory<ListenableWorker> {

  /**
   * The user service is fetched through the provider's get on every call, so whether workers share
   * one instance depends on how that provider is scoped.
   */
  override fun create(
    context: Context,
    parameters: WorkerParameters,
  ): ListenableWorker = SignUpForNewsletterWorker(
    context = context,
    workerParams = parameters,
    userService = switchingProvider.impl.userServiceProvider.get(),
  )
}
