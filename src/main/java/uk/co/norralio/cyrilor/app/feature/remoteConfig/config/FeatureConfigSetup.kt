/*
 * Builds one list of values, Firebase keys first and experiment keys second, and fills each
 * source's gaps from the local fallback. It turns each value into a Feature by its type and key
 * and saves those that convert. The companion's key names are what each source is asked for, and
 * LocalFeatureConfiguration uses the same names. A feature therefore needs its key in a key set
 * and a branch in toFeature, and it needs a local value to have a default.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.fallback.LocalFeatureConfiguration
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.OnboardingImagesVariant
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.OnboardingUpsellScreenVariant
import uk.co.norralio.preferences.Parser
import uk.co.norralio.remoteconfig.RemoteConfiguration
import uk.co.norralio.remoteconfig.model.RemoteKey
import uk.co.norralio.remoteconfig.model.RemoteValue

/**
 * Reads the features from the two remote sources (Firebase for the settings, Amplitude Experiment
 * for the experiments) and stores them in [featureConfigPreferences]. A key that its source does not
 * answer, or all keys of a source that fails, take the value of [localConfiguration].
 */
class FeatureConfigSetup(
    private val firebaseRemoteConfiguration: RemoteConfiguration,
    private val amplitudeExperimentRemoteConfiguration: RemoteConfiguration,
    private val localConfiguration: LocalFeatureConfiguration,
    private val featureConfigPreferences: FeatureConfigPreferences,
    private val globalScope: CoroutineScope,
    private val parser: Parser,
) {

    /**
     * Runs on the given global scope and returns its Job, so a caller can wait for the saves to
     * finish. The two sources are read one after the other, not at the same time.
     */
    fun setup(): Job = globalScope.launch {
        (values(firebaseRemoteConfiguration, FIREBASE_KEYS) + values(amplitudeExperimentRemoteConfiguration, EXPERIMENT_KEYS))
            .mapNotNull { it.toFeature() }
            .forEach(featureConfigPreferences::saveFeature)
    }

    private suspend fun values(source: RemoteConfiguration, keys: Set<RemoteKey>): List<RemoteValue> {
        // Any exception from the source counts as an empty answer, so every key of that source
        // falls back to its local value.
        val remote = try {
            source.getValues(keys)
        } catch (e: Exception) {
            Timber.w(e, "Remote feature values unavailable, local values are used")
            emptyList()
        }
        // Keys are matched by name only. For keys {A, B} where only A is answered, {B} is left for
        // the local fallback.
        val missing = keys.filter { key -> remote.none { it.key == key.key } }.toSet()
        // Only keys with a local value come back. A JSON key has no local value, so an unanswered
        // JSON key saves nothing in this run.
        return remote + localConfiguration.getValues(missing)
    }

    /**
     * The value's type picks the branch and its key picks the feature. A known key arriving in
     * another type, or an unknown key, gives null and is dropped.
     */
    private fun RemoteValue.toFeature(): Feature? = when (this) {
        is RemoteValue.BooleanValue -> when (key) {
            IN_APP_UPDATES -> Feature.InAppUpdates(value)
            IN_APP_REVIEW -> Feature.InAppReview(value)
            ONBOARDING_QUESTIONNAIRE -> Feature.OnboardingQuestionnaire(value)
            SOCIAL_LOGIN -> Feature.SocialLogin(value)
            LOOP_ROUTE -> Feature.LoopRouteEnabled(value)
            REVERSED_UPSELL_ORDER -> Feature.ReversedUpsellOrder(value)
            else -> null
        }
        is RemoteValue.LongValue -> when (key) {
            MIN_DISTANCE_TO_GET_DIRECTION_INFO -> Feature.MinDistanceToGetDirectionInfo(value)
            REPORT_OBSTACLE_MAX_DISTANCE -> Feature.ReportObstacle(value)
            else -> null
        }
        is RemoteValue.DoubleValue -> when (key) {
            SNAP_MINIMAL_ZOOM -> Feature.SnapToPath(value)
            DISTANCE_TOLERANCE -> Feature.DistanceTolerance(value)
            else -> null
        }
        is RemoteValue.StringValue -> when (key) {
            STANDARD_STYLE -> Feature.StandardStyle(value)
            // An empty string becomes null.
            IN_APP_STANDARD_STYLE_UPDATE -> Feature.InAppStandardStyleUpdate(value.ifEmpty { null })
            ONBOARDING_UPSELL_SCREEN -> Feature.OnboardingUpsellScreen(OnboardingUpsellScreenVariant.fromRemote(value))
            ONBOARDING_IMAGES -> Feature.OnboardingImages(OnboardingImagesVariant.fromRemote(value))
            else -> null
        }
        // Like FeatureConfigPreferences' readers, a value that can't be parsed is left out.
        is RemoteValue.JsonValue -> JSON_FEATURES[key]?.let { type -> runCatching { parser.fromJson(value, type) }.getOrNull() }
    }

    /**
     * These are the features' remote names; the key sets below and LocalFeatureConfiguration both
     * refer to them.
     */
    companion object {
        const val IN_APP_UPDATES = "in_app_updates_enabled"
        const val IN_APP_REVIEW = "in_app_review_enabled"
        const val ONBOARDING_QUESTIONNAIRE = "onboarding_questionnaire_enabled"
        const val SOCIAL_LOGIN = "social_media_login_enabled"
        const val LOOP_ROUTE = "loop_route_enabled"
        const val MIN_DISTANCE_TO_GET_DIRECTION_INFO = "min_distance_to_get_direction_info"
        const val REPORT_OBSTACLE_MAX_DISTANCE = "report_obstacle_max_distance"
        const val SNAP_MINIMAL_ZOOM = "snap_min_zoom"
        const val DISTANCE_TOLERANCE = "distance_tolerance"
        const val STANDARD_STYLE = "standard_style"
        const val IN_APP_STANDARD_STYLE_UPDATE = "in_app_standard_style_update"
        const val MARKETING_AGREEMENT = "marketing_agreement"
        const val HOME_BANNER = "home_banner"
        const val MARKETING_OPT_IN_CONFIG = "marketing_opt_in_config"
        const val WHATS_NEW = "whats_new"
        const val REVERSED_UPSELL_ORDER = "reversed_upsell_order"
        const val ONBOARDING_UPSELL_SCREEN = "androidonboardingupsellscreenvariant"
        const val ONBOARDING_IMAGES = "androidonboardingimagesvariant"

        /**
         * Each entry is fetched with the Firebase keys, because its key joins FIREBASE_KEYS, and
         * is parsed into its class by toFeature.
         */
        private val JSON_FEATURES: Map<String, Class<out Feature>> = mapOf(
            MARKETING_AGREEMENT to Feature.MarketingAgreement::class.java,
            HOME_BANNER to Feature.Banners::class.java,
            MARKETING_OPT_IN_CONFIG to Feature.MarketingOptInConfiguration::class.java,
            WHATS_NEW to Feature.WhatsNew::class.java,
        )

        val FIREBASE_KEYS: Set<RemoteKey> = setOf(
            RemoteKey.BooleanKey(IN_APP_UPDATES), RemoteKey.BooleanKey(IN_APP_REVIEW),
            RemoteKey.BooleanKey(ONBOARDING_QUESTIONNAIRE), RemoteKey.BooleanKey(SOCIAL_LOGIN), RemoteKey.BooleanKey(LOOP_ROUTE),
            RemoteKey.LongKey(MIN_DISTANCE_TO_GET_DIRECTION_INFO), RemoteKey.LongKey(REPORT_OBSTACLE_MAX_DISTANCE),
            RemoteKey.DoubleKey(SNAP_MINIMAL_ZOOM), RemoteKey.DoubleKey(DISTANCE_TOLERANCE),
            RemoteKey.StringKey(STANDARD_STYLE), RemoteKey.StringKey(IN_APP_STANDARD_STYLE_UPDATE),
        ) + JSON_FEATURES.keys.map { RemoteKey.JsonKey(it) }

        /**
         * No experiment key appears in FIREBASE_KEYS, so each feature comes from a single source.
         */
        val EXPERIMENT_KEYS: Set<RemoteKey> = setOf(
            RemoteKey.BooleanKey(REVERSED_UPSELL_ORDER),
            RemoteKey.StringKey(ONBOARDING_UPSELL_SCREEN),
            RemoteKey.StringKey(ONBOARDING_IMAGES),
        )
    }
}
