package uk.co.norralio.cyrilor.app.feature.remoteConfig.config

/** The remotely configured features as [features] keeps them (FeatureConfigSetup stores them there). */
class AppFeatureConfig(val features: FeatureConfigPreferences) : FeatureConfig
