package uk.co.norralio.cyrilor.app.feature.activities.di

/**
 * The activities library's module: ActivityModule_ProvideActivityConfigurationFactory builds the library's configuration
 * (the app's external files folder, the sync settings) itself and reads nothing of the module.
 */
class ActivityModule
