package uk.co.norralio.route.config

/**
 * File configuration data only known at runtime
 * (application context only available when app is running).
 *
 * @property directoryPath the path to main application files directory
 * (e.g. /data/data/uk.co.norralio.route/files)
 */
class FileConfiguration(val directoryPath: String)
