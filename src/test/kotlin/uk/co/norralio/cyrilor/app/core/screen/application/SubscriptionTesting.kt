package uk.co.norralio.cyrilor.app.core.screen.application

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences
import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService
import uk.co.norralio.preferences.AndroidPreferences

private val CyriLorApplication.singleton get() = generatedComponent() as DaggerCyriLorApplication_HiltComponents_SingletonC.SingletonCImpl

/** The component's subscription service, the one the app's screens get. */
fun CyriLorApplication.subscriptionService(): SubscriptionService = singleton.subscriptionService()

/** The component's account service and remote feature config (the upsell's view model takes them). */
fun CyriLorApplication.accountService(): AccountService = singleton.accountService()

fun CyriLorApplication.featureConfig(): AppFeatureConfig =
    AppFeatureConfig(FeatureConfigPreferences(AndroidPreferences(singleton.sharedPreferences()), singleton.parser()))
