// Stand-in for the PROJ.4 Java binding's PJ (org.proj4, a JNI library over the native PROJ.4 that no registry serves).
// It reads the same "+key=value" definitions as PROJ.4 and hands the transform to proj4j (org.locationtech.proj4j).
// As PROJ.4 does, only words starting with '+' are parameters, a number is read up to its first character that is
// not part of it, and geographic coordinates are in degrees. Only the members the app calls.
package org.proj4;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;

public class PJ {

    private static final Pattern LEADING_NUMBER = Pattern.compile("^[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    private final CoordinateReferenceSystem crs;

    public PJ(String definition) throws IllegalArgumentException {
        List<String> parameters = new ArrayList<>();
        for (String word : definition.trim().split("\\s+")) {
            if (!word.startsWith("+") || word.length() == 1) {
                continue;
            }
            String parameter = word.substring(1);
            int equals = parameter.indexOf('=');
            if (equals > 0) {
                Matcher number = LEADING_NUMBER.matcher(parameter.substring(equals + 1));
                if (number.find()) {
                    parameter = parameter.substring(0, equals + 1) + number.group();
                }
            }
            parameters.add(parameter);
        }
        try {
            crs = new CRSFactory().createFromParameters(null, parameters.toArray(new String[0]));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(definition, e);
        }
    }

    /**
     * Transforms numPts points of this projection, stored from coordinates[offset] with dimension values each, in
     * place into the target's projection.
     */
    public void transform(PJ target, int dimension, double[] coordinates, int offset, int numPts) throws PJException {
        CoordinateTransform transform = new CoordinateTransformFactory().createTransform(crs, target.crs);
        ProjCoordinate source = new ProjCoordinate();
        ProjCoordinate result = new ProjCoordinate();
        for (int point = 0; point < numPts; point++) {
            int index = offset + point * dimension;
            source.setValue(coordinates[index], coordinates[index + 1], dimension > 2 ? coordinates[index + 2] : 0);
            try {
                transform.transform(source, result);
            } catch (RuntimeException e) {
                throw new PJException(e.getMessage());
            }
            if (Double.isNaN(result.x) || Double.isInfinite(result.x) || Double.isNaN(result.y) || Double.isInfinite(result.y)) {
                throw new PJException("tolerance condition error");
            }
            coordinates[index] = result.x;
            coordinates[index + 1] = result.y;
            if (dimension > 2) {
                coordinates[index + 2] = result.z;
            }
        }
    }
}
