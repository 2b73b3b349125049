/*
 * Unchecked exception that carries only a message, with no cause or extra fields.
 */
package uk.co.norralio.cyrilor.homelocation.api.exception

class HomeLocationLimitException(message: String) : RuntimeException(message)
