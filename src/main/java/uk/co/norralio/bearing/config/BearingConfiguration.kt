package uk.co.norralio.bearing.config

/**
 * The bearing library's configuration, one shared instance held by BearingConfig; no caller reads a setting of it.
 */
class BearingConfiguration
