package uk.co.norralio.cyrilor.app.feature.home.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

/**
 * One card of the learn section and of its tutorial: [titleRes] and [descriptionRes] under [image];
 * its button ([buttonRes]) opens the in-app [link], or the upsell of [benefit] first for a user who
 * is not premium when it has one. Serializable, as the tutorial's route carries it.
 */
@Serializable
@Parcelize
data class LearnCard(
    val id: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val image: PainterSource,
    @StringRes val buttonRes: Int,
    val link: String,
    val benefit: IndividualBenefit? = null,
) : Parcelable
