package uk.co.norralio.cyrilor.app.core.screen.application

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService

private val CyriLorApplication.singleton get() = generatedComponent() as DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl

/** The component's subscription service and account service, the ones the app's screens get. */
fun CyriLorApplication.subscriptionService(): SubscriptionService = singleton.subscriptionService()

fun CyriLorApplication.accountService(): AccountService = singleton.accountService()
