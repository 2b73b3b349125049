/*
 * An organisation's name plus an optional logo, limited to ImageUri sources.
 */
package uk.co.norralio.cyrilor.app.feature.membershipCard.model

import uk.co.norralio.model.image.OsImageSource

data class Organisation(
    val name: String,
    val logo: OsImageSource.ImageUri?
)
