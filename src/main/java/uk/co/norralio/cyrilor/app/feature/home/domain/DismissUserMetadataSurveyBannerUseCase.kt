package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.cyrilor.app.feature.preferences.service.userMetadata.UserMetadataPreferenceProviderImpl

/** Where the user-metadata survey banner's dismissal is kept (DismissUserMetadataSurveyBannerAction writes it). */
class DismissUserMetadataSurveyBannerUseCase(
    val preferenceProvider: UserMetadataPreferenceProviderImpl,
)
