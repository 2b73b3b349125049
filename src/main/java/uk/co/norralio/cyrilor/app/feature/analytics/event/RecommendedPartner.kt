/*
 * Carries an optional partner name and supplies it as a single analytics parameter, keeping a null
 * name as a null entry.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.event

/**
 * The recommended partner, reported as an analytics parameter.
 *
 * @property name name of the partner app or website. Null value if name is unavailable.
 */
data class RecommendedPartner(
    val name: String?
) : Parameter {
    override fun params(): Map<AnalyticsParameterKey, Any?> = mapOf(
        AnalyticsParameterKey.PartnerName to name
    )
}
