/*
 * Closed set of feature settings, each carrying one value whose type fixes the type parameter T.
 */
package uk.co.norralio.cyrilor.config.feature.model

/**
 * Sealed, so a when over Feature can be exhaustive without an else branch.
 */
sealed class Feature<T> {
    data class InAppUpdates(val enabled: Boolean) : Feature<Boolean>()
    data class MinDistanceToGetDirectionInfo(val value: Long) : Feature<Long>()
    data class InAppReview(val enabled: Boolean) : Feature<Boolean>()
    data class SnapToPath(val minimalZoom: Double) : Feature<Double>()
    data class StandardStyle(val url: String) : Feature<String>()
    data class InAppStandardStyleUpdate(val inAppMessageEvent: String?) : Feature<String>()
}
