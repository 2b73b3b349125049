/*
 * Builds the action options shown for one photo. Options are offered only when the image's origin
 * user id matches the signed-in account. A route link is added first if the photo is attached to a
 * route, and deletion comes last.
 */
package uk.co.norralio.cyrilor.app.feature.profile.domain

import uk.co.norralio.model.image.Image
import uk.co.norralio.model.review.TargetType
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.model.SinglePhotoOption
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase

class ManageUserPhotoOptionsUseCase(
    private val accountService: AccountService
) : ParametrizedUseCase<List<SinglePhotoOption>, ManageUserPhotoOptionsUseCase.Params> {

    override suspend fun execute(params: Params): List<SinglePhotoOption> {
        return buildPhotoOptions(params)
    }

    data class Params(val image: Image)

    private fun buildPhotoOptions(params: Params?): List<SinglePhotoOption> = buildList {
        /**
         * An image with no origin, or one from another user id, yields an empty list.
         */
        if (params == null || params.image.origin?.let { it.userId == accountService.getUserId() } != true) { return@buildList }

        if (params.image.associations?.targetType == TargetType.ROUTE) {
            // A route association without a target id throws IllegalArgumentException instead of
            // skipping the option.
            val routeId = requireNotNull(params.image.associations?.targetId)
            add(SinglePhotoOption.ViewRoute(routeId))
        }

        add(SinglePhotoOption.DeletePhoto(params.image))
    }
}
