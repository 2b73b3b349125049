package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One premium benefit that an upsell can open on (the card, map layer or tool that asked for it).
 * Serializable and Parcelable, as navigation carries it as an argument.
 */
@Serializable
sealed class IndividualBenefit : Benefit, Parcelable {
    @Serializable
    @Parcelize
    data object Aerial3D : IndividualBenefit()

    @Serializable
    @Parcelize
    data object FlyThrough : IndividualBenefit()

    @Serializable
    @Parcelize
    data object GpxImport : IndividualBenefit()

    @Serializable
    @Parcelize
    data object OfflineMaps : IndividualBenefit()

    @Serializable
    @Parcelize
    data object OfflineRoute : IndividualBenefit()

    @Serializable
    @Parcelize
    data object SnapToPath : IndividualBenefit()

    @Serializable
    @Parcelize
    data object TopoMaps : IndividualBenefit()
}
