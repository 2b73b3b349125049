/*
 * Builds the home screen's nearby-partners section from the user's questionnaire activity answers,
 * origin country code and current location. These go to the route metadata repository's
 * nearby-provider lookup, and the reply becomes a section state.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.location.model.mapper.toCoordinatesModel
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.account.domain.GetUserOriginUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.PartnersNearbySectionState
import uk.co.norralio.cyrilor.app.feature.userMetadata.service.UserMetadataService
import uk.co.norralio.model.route.Provider
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.trail.core.model.mapper.toRemote

class GetPartnersNearbySectionStateUseCase(
    private val metadataService: UserMetadataService,
    private val userOriginUseCase: GetUserOriginUseCase,
    private val locationProvider: FlowLocationProvider,
    private val routesService: RoutesService,
) : UseCase<PartnersNearbySectionState> {
    /**
     * The outer runCatching turns any failure, such as the questionnaire fetch or the provider
     * lookup, into a null result instead of an exception.
     */
    override suspend fun execute(): PartnersNearbySectionState? = runCatching {
        // Stays null when the questionnaire has no activity goal or answers, and is passed on as
        // null.
        val activityTypes = metadataService
            .getQuestionnaire()
            .activityGoal
            ?.answers
            ?.toList()
            ?.map { it.toRemote() }
        // Country code and location are optional; failures fall back to null
        val countryCode = runCatching {
            userOriginUseCase
                .execute()
                .countryCode
        }.getOrNull()
        val location = runCatching { locationProvider.getCurrentLocation() }.getOrNull()
        // The location is turned into a 2D point, then its remote form, and stays null without a
        // location.
        val location2d = location?.let { it.toCoordinatesModel().toRemote() }

        routesService.getNearbyProviders(
            location2d,
            countryCode,
            activityTypes,
        ).let {
            // Title and subtitle pass through unchanged, and each provider is mapped to its domain
            // model.
            PartnersNearbySectionState(
                title = it.collectionTitle,
                subtitle = it.collectionSubtitle,
                providers = it.providers.map { metadata -> Provider(metadata.id, metadata.name, metadata.logoUrl) },
            )
        }
    }.getOrNull()
}
