/*
 * Unchecked exception that adds no state or constructors beyond RuntimeException's.
 */
package uk.co.norralio.cyrilor.app.core.extension.api;

public final class ApiException extends RuntimeException {
}
