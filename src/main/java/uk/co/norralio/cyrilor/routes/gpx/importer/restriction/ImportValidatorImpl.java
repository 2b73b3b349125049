/*
 * Decides whether an imported GPX model may be accepted. It uses a bounds envelope that is read
 * once at construction. The route's bounding box comes from the GPX service and must fit wholly
 * inside that envelope. Separately, a model counts as an OS route only if it has a recognised
 * creator, an activity, and a distance other than -1.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.restriction;

import com.esri.core.geometry.Envelope;

import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.routes.gpx.importer.model.OsApplicationType;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.routesync.model.BoundingBox;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.service.GpxService;

import static com.google.common.base.Preconditions.checkNotNull;

public class ImportValidatorImpl implements ImportValidator {

    private final GpxService mGpxService;
    private final Envelope envelope;

    public ImportValidatorImpl(GpxService gpxService, BoundsRepository boundsRepository) {
        this.mGpxService = checkNotNull(gpxService);
        checkNotNull(boundsRepository);
        // Read once here, so this instance does not see later changes to the repository's bounds.
        this.envelope = checkNotNull(boundsRepository.getBounds());
    }

    @Override
    public boolean isGpxWithinBounds(GPXModel gpxModel) {
        BoundingBox bounds = mGpxService.getBoundingBox(gpxModel);
        // Longitude is x and latitude is y, in min-x, min-y, max-x, max-y order.
        Envelope gpxEnvelope = new Envelope(
                bounds.getMinLong(),
                bounds.getMinLat(),
                bounds.getMaxLong(),
                bounds.getMaxLat());
        return envelope.contains(gpxEnvelope);
    }

    @Override
    public boolean isGpxOsRoute(GPXModel gpxModel) {
        if (gpxModel == null) {
            return false;
        }
        String creator = gpxModel.getCreator();
        boolean belongsToOs = StringValidator.isOneOf(creator,
                OsApplicationType.OS_MAPS_WEB,
                OsApplicationType.OS_MAPS_ANDROID,
                OsApplicationType.OS_MAPS_IOS);

        // For example, creator "OS Maps - iOS" with an activity but a distance of -1 gives false.
        boolean hasMandatoryData = gpxModel.getActivity() != null
                && gpxModel.getDistance() != -1;

        return belongsToOs && hasMandatoryData;
    }
}
