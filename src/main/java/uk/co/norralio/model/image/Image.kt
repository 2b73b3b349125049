package uk.co.norralio.model.image

import kotlinx.serialization.Serializable
import uk.co.norralio.model.media.Associations
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.model.media.MediaSources
import uk.co.norralio.model.media.Origin
import uk.co.norralio.model.media.ValidationStatus

/**
 * A photo as the app shows it. A photo picked on the device has only its [source]; one held by the
 * ratings service also has its id, the sizes it is served in and what it is attached to.
 */
@Serializable
data class Image(
    val source: OsImageSource,
    val sourceType: MediaSourceType,
    val id: String? = null,
    val mediaSources: MediaSources? = null,
    val origin: Origin? = null,
    val associations: Associations? = null,
    val validationStatus: ValidationStatus? = null,
)
