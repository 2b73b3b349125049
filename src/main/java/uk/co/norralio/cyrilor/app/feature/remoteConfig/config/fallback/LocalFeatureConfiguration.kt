/*
 * Answers like a remote source from a fixed list, so FeatureConfigSetup can fill gaps with values
 * of the same types it gets from remote.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.config.fallback

import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigSetup
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.OnboardingImagesVariant
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.OnboardingUpsellScreenVariant
import uk.co.norralio.remoteconfig.RemoteConfiguration
import uk.co.norralio.remoteconfig.model.RemoteKey
import uk.co.norralio.remoteconfig.model.RemoteValue

/**
 * The features' values when no remote source gives them: the defaults that FeatureConfigPreferences
 * reads before anything is stored.
 */
object LocalFeatureConfiguration : RemoteConfiguration {

    /**
     * The with block brings FeatureConfigSetup's key constants into scope, so these names match
     * the ones asked of the remote sources.
     */
    private val values: List<RemoteValue> = with(FeatureConfigSetup) {
        // There is one value for each key of both sets except the JSON keys, in the type toFeature
        // expects for it, so every local value converts.
        listOf(
            RemoteValue.BooleanValue(IN_APP_UPDATES, false),
            RemoteValue.BooleanValue(IN_APP_REVIEW, true),
            RemoteValue.BooleanValue(ONBOARDING_QUESTIONNAIRE, false),
            RemoteValue.BooleanValue(SOCIAL_LOGIN, false),
            RemoteValue.BooleanValue(LOOP_ROUTE, false),
            RemoteValue.BooleanValue(REVERSED_UPSELL_ORDER, false),
            RemoteValue.LongValue(MIN_DISTANCE_TO_GET_DIRECTION_INFO, 0L),
            RemoteValue.LongValue(REPORT_OBSTACLE_MAX_DISTANCE, 800L),
            RemoteValue.DoubleValue(SNAP_MINIMAL_ZOOM, 11.0),
            RemoteValue.DoubleValue(DISTANCE_TOLERANCE, 20.0),
            RemoteValue.StringValue(STANDARD_STYLE, "https://config-mobile-standard.maptiles.example/standard-v2.json"),
            RemoteValue.StringValue(IN_APP_STANDARD_STYLE_UPDATE, ""),
            RemoteValue.StringValue(ONBOARDING_UPSELL_SCREEN, OnboardingUpsellScreenVariant.CONTROL.remoteValue),
            RemoteValue.StringValue(ONBOARDING_IMAGES, OnboardingImagesVariant.CONTROL.remoteValue),
        )
    }

    /**
     * Filters by key name only and keeps this list's order. A requested key without an entry gives
     * nothing.
     */
    override suspend fun getValues(keys: Set<RemoteKey>): List<RemoteValue> =
        values.filter { value -> keys.any { it.key == value.key } }
}
