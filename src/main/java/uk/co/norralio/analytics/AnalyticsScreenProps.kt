package uk.co.norralio.analytics

import androidx.fragment.app.Fragment

/**
 * What a screen view reports: the screen's name and the type that shows it.
 */
data class AnalyticsScreenProps(
    val screenName: String,
    val sourceType: String,
)

/**
 * Props for a fragment's screen, with the fragment's simple class name as the source type.
 */
fun Fragment.analyticsScreenProps(screenName: String): AnalyticsScreenProps =
    AnalyticsScreenProps(screenName = screenName, sourceType = javaClass.simpleName)

/** The same props as [analyticsScreenProps], under the name the routes screen calls it by. */
fun Fragment.createScreenProps(screenName: String): AnalyticsScreenProps = analyticsScreenProps(screenName)

/** The same props as [analyticsScreenProps], under the name the snap-to-path settings screen calls it by. */
fun Fragment.toAnalyticsScreenProps(screenName: String): AnalyticsScreenProps = analyticsScreenProps(screenName)

/** The same props as [analyticsScreenProps], under the name the tracking screen calls it by. */
fun Fragment.screenProps(screenName: String): AnalyticsScreenProps = analyticsScreenProps(screenName)
