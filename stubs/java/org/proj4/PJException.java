// Stand-in for the PROJ.4 Java binding's PJException (org.proj4, a JNI library no registry serves): a projection
// object's transform failed. Thrown by the stand-in PJ.
package org.proj4;

public class PJException extends Exception {

    public PJException(String message) {
        super(message);
    }
}
