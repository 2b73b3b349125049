package uk.co.norralio.cyrilor.app.feature.remoteConfig.config

/** The app's remotely configured features. */
interface FeatureConfig
