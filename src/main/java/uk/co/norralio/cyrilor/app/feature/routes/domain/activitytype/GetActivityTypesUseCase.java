/*
 * Exposes a static lookup that returns the list built by ActivityType's companion generateDefault,
 * called with a null argument.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype;

import java.util.List;

import uk.co.norralio.model.core.characterictics.ActivityType;

public final class GetActivityTypesUseCase {

    // Currently a hardcoded default list.
    public static List<ActivityType> getActivityTypes(GetActivityTypesUseCase useCase) {
        return ActivityType.Companion.generateDefault(null);
    }

}
