/*
 * Converts coordinates with proj4 between WGS84 lat/long, British National Grid and spherical
 * Mercator. The constructor first makes sure the BNG grid shift file exists in the cache
 * directory, then builds the three PJ objects that every method shares. transform works on SRID
 * codes, while getMapCoordinate and getLatLng are inverse chains through BNG, a fixed scale and
 * offset, and Mercator.
 */
package uk.co.norralio.cyrilor.mapbox.data;

import android.content.Context;

import com.esri.core.geometry.Point;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

import org.proj4.PJ;
import org.proj4.PJException;

import timber.log.Timber;

import uk.co.norralio.cyrilor.util.AssetUtil;

public class ProjectionServiceImpl implements ProjectionService {

    private static final String SHIFT_FILE_ASSET_PATH = "ostn02/OSTN02_NTv2.gsb";
    /**
     * Applied to BNG metres before they enter the Mercator plane; getLatLng divides by it to undo
     * the step.
     */
    private static final double MERCATOR_TO_OS_TILE_SCALE_FACTOR = 1.22299;
    private static final double MERCATOR_ORIGIN = -20037508.34;
    private static final double BNG_GRID_HEIGHT = 1300000d;

    private final PJ mWgsPJ;
    private final PJ mBngPJ;
    private final PJ mGooglePJ;

    @Inject
    public ProjectionServiceImpl(Context context) {
        PJ bngPj;
        try {
            // Any failure copying or reading the shift file stops construction with
            // IllegalStateException.
            bngPj = generateBNGPJ(context);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to load BNG Projection data");
        }
        mBngPJ = bngPj;
        mWgsPJ = new PJ("+proj=latlong +datum=WGS84");

        String googlePjParams = "+title= Google Mercator EPSG:900913 +proj=merc +a=6378137 +b=6378137" +
                "+lat_ts=0.0 +lon_0=0.0 +x_0=0.0 +y_0=0 +k=1.0 +units=m +nadgrids=@null +no_defs";
        mGooglePJ = new PJ(googlePjParams);
    }

    /**
     * Only 4326, 27700 and 900913 are accepted; any other code throws IllegalArgumentException,
     * which transform does not wrap.
     */
    private PJ get(final int srid) {
        switch (srid) {
            case 4326:
                return mWgsPJ;
            case 27700:
                return mBngPJ;
            case 900913:
                return mGooglePJ;
            default:
                throw new IllegalArgumentException("unsupported SRID: " + srid);
        }
    }

    @Override
    public void transform(int from, int to, double[] data) throws IllegalTransformException {
        PJ src = get(from);
        PJ dest = get(to);

        try {
            // Converts the first x,y pair of data in place (dimension 2, offset 0, one point).
            src.transform(dest, 2, data, 0, 1);
        } catch (PJException e) {
            throw new IllegalTransformException("Unable to transform - Srid From: " + from + ", Srid To: " + to + ", coords: " + Arrays.toString(data), e);
        }
    }

    @Override
    public Point getMapCoordinate(Point coord) throws IllegalTransformException {
        double x, y;
        try {
            final double[] input = {coord.getX(), coord.getY()};
            mWgsPJ.transform(mBngPJ, 2, input, 0, 1);
            x = input[0];
            y = input[1];

            // Example: a BNG x of 400000 becomes 400000 × 1.22299 = 489196, then 489196 −
            // 20037508.34 = −19548312.34 Mercator metres.
            x *= MERCATOR_TO_OS_TILE_SCALE_FACTOR;
            y *= MERCATOR_TO_OS_TILE_SCALE_FACTOR;

            x += MERCATOR_ORIGIN;
            y += -1.589887E06;

            double[] output = {x, y};
            // The shifted values are read as Mercator metres and converted to WGS84, so the result
            // is a lat/long rather than a BNG position.
            mGooglePJ.transform(mWgsPJ, 2, output, 0, 1);
            return new Point(output[0], output[1]);
        } catch (PJException e) {
            throw new IllegalTransformException("unable to transform input point: X - " + coord.getX()
                    + ", Y - " + coord.getY(), e);
        }
    }

    @Override
    public Point getLatLng(Point coord) {
        double x, y;
        try {
            final double[] input = {coord.getX(), coord.getY()};
            // Exact reverse of getMapCoordinate: the offsets are removed before the scale is
            // undone, and swapping those steps breaks the round trip.
            mWgsPJ.transform(mGooglePJ, 2, input, 0, 1);
            x = input[0];
            y = input[1];

            x -= MERCATOR_ORIGIN;
            y += 1.589887E06;

            x *= (1 / MERCATOR_TO_OS_TILE_SCALE_FACTOR);
            y *= (1 / MERCATOR_TO_OS_TILE_SCALE_FACTOR);

            double[] output = {x, y};
            mBngPJ.transform(mWgsPJ, 2, output, 0, 1);
            return new Point(output[0], output[1]);
        } catch (PJException e) {
            // Unlike getMapCoordinate, a failure is only logged and null is returned, so callers
            // must check for null.
            Timber.e(e, "unable to transform input point: X - " + coord.getX() + ", Y - " + coord.getY());
            return null;
        }
    }

    private PJ generateBNGPJ(Context context) throws IOException {
        // proj4 reads nadgrids by file path, so the asset is copied to the cache once and reused
        // on later runs while the file exists.
        File shiftFile = new File(context.getCacheDir() + "/" + "OSTN02_NTv2.gsb");
        if (!shiftFile.exists()) {
            AssetUtil.copyFromAssets(context, SHIFT_FILE_ASSET_PATH, shiftFile);
        }

        String bngPjParams = "+proj=tmerc +lat_0=49 +lon_0=-2 +k=0.9996012717 +x_0=400000 +y_0=-100000" +
                " +ellps=airy +nadgrids=" + shiftFile.getPath() + " +units=m +no_defs";
        return new PJ(bngPjParams);
    }

}
