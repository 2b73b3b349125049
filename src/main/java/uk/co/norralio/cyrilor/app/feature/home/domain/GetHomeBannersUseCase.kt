/*
 * Builds the home banner list. The locate-me banner comes first unless it has been dismissed, then
 * a remote banner follows when the remote Banners feature is enabled. The locate-me flag is read
 * from the provider's data store.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.cyrilor.app.feature.home.model.HomeBanner
import uk.co.norralio.cyrilor.app.feature.home.model.LocateMe
import uk.co.norralio.cyrilor.app.feature.home.model.Remote
import uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe.LocateMePreferenceProvider
import uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe.LocateMePreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.toDomain
import uk.co.norralio.preferences.datastore.PreferencesDataStore

class GetHomeBannersUseCase(
    locateMePreferenceProvider: LocateMePreferenceProviderImpl,
    private val featureConfig: FeatureConfig,
) {
    private val locateMePreferenceProvider: LocateMePreferenceProvider = locateMePreferenceProvider

    suspend fun execute(): List<HomeBanner> {
        return buildList {
            val provider = locateMePreferenceProvider as LocateMePreferenceProviderImpl
            // With no stored value the default true applies, so the banner shows until
            // DismissLocateMeBannerUseCase stores false.
            if ((provider.dataStore as PreferencesDataStore).get(LocateMePreferenceProviderImpl.SHOW_LOCATE_ME_BANNER_KEY, true)) {
                add(LocateMe.INSTANCE)
            }
            // After this cast, featureConfig is smart-cast, so the next line reads features
            // without casting again.
            if ((featureConfig as AppFeatureConfig).features.getFeature(Feature.Banners::class.java).toDomain().enabled) {
                // The Banners feature is looked up and converted a second time for wrapping.
                // Example: a stored flag of false and an enabled feature give a list with only
                // this remote banner.
                add(Remote(featureConfig.features.getFeature(Feature.Banners::class.java).toDomain()))
            }
        }
    }
}
