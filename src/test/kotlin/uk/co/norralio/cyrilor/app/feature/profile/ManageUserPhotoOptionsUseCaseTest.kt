/*
 * Checks which options the single-photo use case offers, using an AccountService faked by a
 * dynamic proxy whose current user is "me". A photo owned by "me" and tied to a route yields
 * view-route followed by delete, in that order; a photo with any other owner yields an empty list.
 */
package uk.co.norralio.cyrilor.app.feature.profile

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.profile.domain.ManageUserPhotoOptionsUseCase
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.model.SinglePhotoOption
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.Associations
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.model.media.Origin
import uk.co.norralio.model.review.TargetType

/** The single-photo sheet's options: the owner may open the photo's route and delete it; others get nothing. */
class ManageUserPhotoOptionsUseCaseTest {
    /**
     * Any call other than getUserId throws, so the test fails if the use case needs more of the
     * account service.
     */
    private val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountService::class.java)) { _, method, _ ->
        if (method.name == "getUserId") "me" else throw UnsupportedOperationException(method.name)
    } as AccountService

    /**
     * Every photo has id m1 and is associated with route "route-7"; only the owner varies.
     */
    private fun photo(owner: String) = Image(
        OsImageSource.ImageUrl("https://example.org/p.jpg"), MediaSourceType.ALL, id = "m1",
        origin = Origin(userId = owner), associations = Associations(TargetType.ROUTE, "route-7"),
    )

    @Test
    fun ownPhotoOnARouteOffersViewRouteThenDeleteAndOthersPhotosNothing() = runBlocking {
        val useCase = ManageUserPhotoOptionsUseCase(account)

        // List equality also checks order: ViewRoute comes before DeletePhoto.
        assertEquals(
            listOf(SinglePhotoOption.ViewRoute("route-7"), SinglePhotoOption.DeletePhoto(photo("me"))),
            useCase(ManageUserPhotoOptionsUseCase.Params(photo("me"))),
        )
        assertEquals(emptyList<SinglePhotoOption>(), useCase(ManageUserPhotoOptionsUseCase.Params(photo("someone-else"))))
    }
}
