/*
 * Checked exception that carries a message and the underlying projection failure.
 */
package uk.co.norralio.cyrilor.mapbox.data;

public class IllegalTransformException extends Exception {
    public IllegalTransformException(String message, Exception e) {
        super(message, e);
    }
}
