package uk.co.norralio.cyrilor.app.core.screen.application

import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService

private val CyriLorApplication.singleton get() = generatedComponent() as DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl

/** The component's subscription service, the one the app's screens get. */
fun CyriLorApplication.subscriptionService(): SubscriptionService = singleton.subscriptionService()
