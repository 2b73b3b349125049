/*
 * Checked exception that only passes a message string to Exception.
 */
package uk.co.norralio.cyrilor.routes.discovery.exception;

public class NoRouteDiscoveryFilterException extends Exception {

    public NoRouteDiscoveryFilterException(final String message) {
        super(message);
    }
}
