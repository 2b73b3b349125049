package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model

import kotlinx.serialization.Serializable

/**
 * One premium benefit that an upsell can open on (the card, map layer or tool that asked for it).
 * Serializable, as navigation carries it as an argument.
 */
@Serializable
sealed class IndividualBenefit : Benefit {
    @Serializable
    data object Aerial3D : IndividualBenefit()

    @Serializable
    data object FlyThrough : IndividualBenefit()

    @Serializable
    data object GpxImport : IndividualBenefit()

    @Serializable
    data object OfflineMaps : IndividualBenefit()

    @Serializable
    data object OfflineRoute : IndividualBenefit()

    @Serializable
    data object SnapToPath : IndividualBenefit()

    @Serializable
    data object TopoMaps : IndividualBenefit()
}
