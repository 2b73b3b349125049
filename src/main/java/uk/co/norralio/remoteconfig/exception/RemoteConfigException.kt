package uk.co.norralio.remoteconfig.exception

/**
 * The remote configuration could not be fetched.
 */
class RemoteConfigException : RuntimeException("Remote configuration could not be fetched")
