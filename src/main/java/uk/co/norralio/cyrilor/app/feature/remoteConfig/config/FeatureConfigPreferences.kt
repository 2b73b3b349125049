/*
 * Stores remote-config feature values in key-value preferences and reads them back with fixed
 * defaults. saveFeature writes each handled Feature subtype under its own key. Simple features are
 * flattened to a boolean, long, float or string, and structured ones (banners, marketing
 * agreement, opt-in config, what's-new) are serialized to JSON through the parser. getValue and
 * isEnabled look a value up by the feature's Class, and the private to* helpers rebuild Feature
 * objects from stored strings. Writer and readers must agree on key names and value types, because
 * each key is written in one place and read in others.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.config

import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.OnboardingImagesVariant
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.OnboardingUpsellScreenVariant
import uk.co.norralio.preferences.Parser
import uk.co.norralio.preferences.Preferences

class FeatureConfigPreferences constructor(private val preferences: Preferences, private val parser: Parser) {

    /**
     * If nothing is stored or the parser throws for any reason, a default-constructed Banners is
     * returned, so a missing or malformed stored value never reaches callers as null or an exception.
     */
    private fun toBanner(serialized: String): Feature.Banners {
        return try {
            (parser.fromJson(serialized, Feature.Banners::class.java) as Feature.Banners?) ?: Feature.Banners()
        } catch (t: Throwable) {
            Feature.Banners()
        }
    }

    /**
     * Only a thrown error is replaced by a default MarketingAgreement. When the key was never
     * written, getValue passes an empty string, so that case depends on how the parser treats
     * empty input.
     */
    private fun toMarketingAgreement(serialized: String) : Feature.MarketingAgreement {
        return try {
            parser.fromJson(serialized, Feature.MarketingAgreement::class.java)
        } catch (t: Throwable) {
            Feature.MarketingAgreement()
        }
    }

    /**
     * Same contract as toMarketingAgreement: any throwable from the parser becomes a default
     * configuration instead of escaping from getValue.
     */
    private fun toMarketingOptInConfig(serialized: String) : Feature.MarketingOptInConfiguration {
        return try {
            parser.fromJson(serialized, Feature.MarketingOptInConfiguration::class.java)
        } catch (t: Throwable) {
            Feature.MarketingOptInConfiguration()
        }
    }

    /**
     * There is no try/catch here, because turning a null or unknown remote string into a variant
     * is left to OnboardingImagesVariant.fromRemote, and its result is wrapped unchanged.
     */
    private fun toOnboardingImages(serialized: String?) : Feature.OnboardingImages {
        return Feature.OnboardingImages(OnboardingImagesVariant.fromRemote(serialized))
    }

    /**
     * Like toOnboardingImages, this relies on fromRemote for unknown or null input.
     */
    private fun toOnboardingUpsellScreenVariant(serialized: String?) : Feature.OnboardingUpsellScreen {
        return Feature.OnboardingUpsellScreen(OnboardingUpsellScreenVariant.fromRemote(serialized))
    }

    /**
     * Nothing stored or any parse failure yields a default WhatsNew.
     */
    private fun toWhatsNew(serialized: String) : Feature.WhatsNew {
        return try {
            (parser.fromJson(serialized, Feature.WhatsNew::class.java) as Feature.WhatsNew?) ?: Feature.WhatsNew()
        } catch (t: Throwable) {
            Feature.WhatsNew()
        }
    }

    /** The stored value of a feature that is stored whole (such as Banners), as [getValue] reads it. */
    fun <T : Feature> getFeature(feature: Class<T>): T = getValue(feature)

    /**
     * The casts to T are unchecked because T is erased at runtime, so a mismatch surfaces as a
     * ClassCastException at the caller, not here. Callers must ask for the exact stored type, for
     * example Double for SnapToPath but Float for DistanceTolerance.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(feature: Class<out Feature>): T {
        // Matching is by Class equality, so only the exact listed classes match. Any other class,
        // including LoopRouteEnabled, reaches the else branch and throws NotImplementedError.
        return when (feature) {
            Feature.MinDistanceToGetDirectionInfo::class.java -> preferences.getLong(FEATURE_MIN_DISTANCE_TO_GET_DIRECTION_INFO, 0L) as T
            Feature.InAppUpdates::class.java -> preferences.getBoolean(FEATURE_IN_APP_UPDATES_ENABLED, false) as T
            // InAppReview is the only boolean here that defaults to true. isEnabled repeats the
            // same keys and defaults, so a changed default must be changed in both places.
            Feature.InAppReview::class.java -> preferences.getBoolean(FEATURE_IN_APP_REVIEW_ENABLED, true) as T
            Feature.OnboardingQuestionnaire::class.java -> preferences.getBoolean(FEATURE_ONBOARDING_QUESTIONNAIRE_ENABLED, false) as T
            // The value is stored as Float and widened on read. The default 11F becomes 11.0,
            // while a saved 11.1 comes back as about 11.100000381, because saveFeature narrowed it
            // to Float.
            Feature.SnapToPath::class.java -> preferences.getFloat(FEATURE_SNAP_MINIMAL_ZOOM, 11F).toDouble() as T
            Feature.StandardStyle::class.java -> preferences.getString(FEATURE_STANDARD_STYLE, "https://config-mobile-standard.maptiles.example/standard-v2.json") as T
            // An empty string means either nothing was saved or the saved event was null, since
            // saveFeature writes null as "".
            Feature.InAppStandardStyleUpdate::class.java -> preferences.getString(FEATURE_IN_APP_STANDARD_STYLE_UPDATE, "") as T
            Feature.MarketingAgreement::class.java -> toMarketingAgreement(preferences.getString(FEATURE_MARKETING_AGREEMENT, "")) as T
            Feature.Banners::class.java -> toBanner(preferences.getString(FEATURE_HOME_BANNER,"")) as T
            Feature.DistanceTolerance::class.java -> preferences.getFloat(FEATURE_DISTANCE_TOLERANCE, 20F) as T
            Feature.MarketingOptInConfiguration::class.java -> toMarketingOptInConfig(
                preferences.getString(
                    FEATURE_MARKETING_OPT_IN_CONFIG,
                    ""
                )
            ) as T

            Feature.SocialLogin::class.java -> preferences.getBoolean(FEATURE_SOCIAL_MEDIA_LOGIN_ENABLED, false) as T
            Feature.WhatsNew::class.java -> toWhatsNew(preferences.getString(FEATURE_WHATS_NEW, "")) as T
            Feature.ReversedUpsellOrder::class.java -> preferences.getBoolean(FEATURE_REVERSED_UPSELL_ORDER, false) as T
            // This key and the OnboardingImages key are inline literals, not companion constants,
            // so saveFeature must repeat the same strings. When nothing is stored, the CONTROL
            // remote value goes to fromRemote.
            Feature.OnboardingUpsellScreen::class.java -> toOnboardingUpsellScreenVariant(
                preferences.getString(
                    "androidonboardingupsellscreenvariant",
                    OnboardingUpsellScreenVariant.CONTROL.remoteValue
                )
            ) as T

            Feature.OnboardingImages::class.java -> toOnboardingImages(
                preferences.getString(
                    "androidonboardingimagesvariant",
                    OnboardingImagesVariant.CONTROL.remoteValue
                )
            ) as T

            // Read as Long to match saveFeature's setLong of maximumDistance, with 800 used when
            // nothing was saved.
            Feature.ReportObstacle::class.java -> preferences.getLong(FEATURE_REPORT_OBSTACLE_MAX_DISTANCE, 800) as T
            else -> throw NotImplementedError("No such feature implemented")
        }
    }


    /**
     * Answers only for the boolean features listed. Any other class, even one getValue supports
     * such as Banners, gets false instead of an exception. LoopRouteEnabled can be read only
     * through this method.
     */
    fun isEnabled(feature: Class<out Feature>): Boolean {
        return when (feature) {
            Feature.InAppUpdates::class.java -> preferences.getBoolean(FEATURE_IN_APP_UPDATES_ENABLED, false)
            Feature.InAppReview::class.java -> preferences.getBoolean(FEATURE_IN_APP_REVIEW_ENABLED, true)
            Feature.OnboardingQuestionnaire::class.java -> preferences.getBoolean(FEATURE_ONBOARDING_QUESTIONNAIRE_ENABLED, false)
            Feature.SocialLogin::class.java -> preferences.getBoolean(FEATURE_SOCIAL_MEDIA_LOGIN_ENABLED, false)
            Feature.ReversedUpsellOrder::class.java -> preferences.getBoolean(FEATURE_REVERSED_UPSELL_ORDER, false)
            Feature.LoopRouteEnabled::class.java -> preferences.getBoolean(FEATURE_LOOP_ROUTE_ENABLED, false)
            else -> false
        }
    }

    /**
     * when is used as a statement, so a Feature subtype without a branch is silently not stored.
     * Object-valued features are serialized with their runtime class and must be readable by the
     * matching to* helper; for example, a Banners saved here is read back through toBanner.
     */
    fun saveFeature(feature: Feature) {
        when (feature) {
            is Feature.InAppUpdates -> preferences.setBoolean(FEATURE_IN_APP_UPDATES_ENABLED, feature.enabled)
            is Feature.InAppReview -> preferences.setBoolean(FEATURE_IN_APP_REVIEW_ENABLED, feature.enabled)
            is Feature.OnboardingQuestionnaire -> preferences.setBoolean(FEATURE_ONBOARDING_QUESTIONNAIRE_ENABLED, feature.enabled)
            is Feature.MinDistanceToGetDirectionInfo -> preferences.setLong(FEATURE_MIN_DISTANCE_TO_GET_DIRECTION_INFO, feature.value)
            is Feature.SnapToPath -> preferences.setFloat(FEATURE_SNAP_MINIMAL_ZOOM, feature.minimalZoom.toFloat())
            is Feature.StandardStyle -> preferences.setString(FEATURE_STANDARD_STYLE, feature.url)
            is Feature.InAppStandardStyleUpdate -> preferences.setString(FEATURE_IN_APP_STANDARD_STYLE_UPDATE, feature.inAppMessageEvent ?: "")
            is Feature.MarketingAgreement -> preferences.setString(FEATURE_MARKETING_AGREEMENT, parser.toJson(feature, feature::class.java))
            is Feature.Banners -> preferences.setString(FEATURE_HOME_BANNER, parser.toJson(feature, feature::class.java))
            is Feature.DistanceTolerance -> preferences.setFloat(FEATURE_DISTANCE_TOLERANCE, feature.distance.toFloat())
            is Feature.MarketingOptInConfiguration -> preferences.setString(FEATURE_MARKETING_OPT_IN_CONFIG, parser.toJson(feature, feature::class.java))

            is Feature.SocialLogin -> preferences.setBoolean(FEATURE_SOCIAL_MEDIA_LOGIN_ENABLED, feature.enabled)
            is Feature.WhatsNew -> preferences.setString(FEATURE_WHATS_NEW, parser.toJson(feature, feature::class.java))
            is Feature.ReversedUpsellOrder -> preferences.setBoolean(FEATURE_REVERSED_UPSELL_ORDER, feature.enabled)
            is Feature.LoopRouteEnabled -> preferences.setBoolean(FEATURE_LOOP_ROUTE_ENABLED, feature.enabled)
            is Feature.OnboardingUpsellScreen -> preferences.setString("androidonboardingupsellscreenvariant", feature.variant.remoteValue)
            is Feature.OnboardingImages -> preferences.setString("androidonboardingimagesvariant", feature.variant.remoteValue)
            is Feature.ReportObstacle -> preferences.setLong(FEATURE_REPORT_OBSTACLE_MAX_DISTANCE, feature.maximumDistance)
        }
    }

    /**
     * These strings are the persisted key names. Renaming one leaves values written under the old
     * name unread, so the reader falls back to its default.
     */
    private companion object {
        internal const val FEATURE_IN_APP_UPDATES_ENABLED = "feature_in_app_updates_enabled"
        internal const val FEATURE_IN_APP_REVIEW_ENABLED = "feature_in_app_review_enabled"
        internal const val FEATURE_LOOP_ROUTE_ENABLED = "feature_loop_route_enabled"
        internal const val FEATURE_ONBOARDING_QUESTIONNAIRE_ENABLED = "feature_onboarding_questionnaire_enabled"
        internal const val FEATURE_SOCIAL_MEDIA_LOGIN_ENABLED = "feature_social_media_login_enabled"
        internal const val FEATURE_SNAP_MINIMAL_ZOOM = "feature_snap_min_zoom"
        internal const val FEATURE_STANDARD_STYLE = "feature_standard_style"
        internal const val FEATURE_IN_APP_STANDARD_STYLE_UPDATE = "feature_in_app_standard_style_update"
        internal const val FEATURE_MARKETING_AGREEMENT = "feature_marketing_agreement"
        internal const val FEATURE_HOME_BANNER = "feature_home_banner"
        internal const val FEATURE_WHATS_NEW = "feature_whats_new"
        internal const val FEATURE_DISTANCE_TOLERANCE = "feature_distance_tolerance"
        internal const val FEATURE_MARKETING_OPT_IN_CONFIG = "feature_marketing_opt_in_config"
        internal const val FEATURE_REVERSED_UPSELL_ORDER = "feature_reversed_upsell_order"
        internal const val FEATURE_REPORT_OBSTACLE_MAX_DISTANCE = "feature_report_obstacle_max_distance"
        internal const val FEATURE_MIN_DISTANCE_TO_GET_DIRECTION_INFO = "feature_min_distance_to_get_direction_info"
    }

}
