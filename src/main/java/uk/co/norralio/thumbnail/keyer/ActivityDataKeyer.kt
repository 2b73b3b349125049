/*
 * Joins the activity's id and rendering fields; e.g. ActivityData("abc") gives
 * activity:abc:medium:1e5aa0:true:10.
 */
package uk.co.norralio.thumbnail.keyer

import coil.key.Keyer
import coil.request.Options
import uk.co.norralio.thumbnail.models.ActivityData

/**
 * One memory-cache entry per activity and rendering.
 */
class ActivityDataKeyer : Keyer<ActivityData> {
    override fun key(data: ActivityData, options: Options): String =
        "activity:${data.id}:${data.size}:${data.lineColour}:${data.retina}:${data.padding}"
}
