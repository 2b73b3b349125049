package uk.co.norralio.cyrilor.routes.editing

/**
 * Throw this exception whenever the non vehicular routing api is unavailable or doesn't provide any
 * useful information in its response
 */
class NonVehicleApiUnavailableException : Exception()
