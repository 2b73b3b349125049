/*
 * Two checks that need no Android runtime. An update event emitted on the provider's events before
 * anyone collects is still seen by a later collector of state. An edit state that receives a null
 * profile loses its picture flag and shows the no-photo image.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditViewState
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.userProfileReceived
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.ProfileUpdateEventProvider
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UpdateEvent
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile

class ProfileUpdateTest {

    @Test
    fun savedProfileEventReachesProfileScreenThatSubscribesLater() = runBlocking {
        val provider = ProfileUpdateEventProvider()
        // The emit happens before any subscriber exists; first() on state must still return it.
        provider.events.emit(UpdateEvent.Details.INSTANCE)
        assertEquals(UpdateEvent.Details.INSTANCE, provider.state.first())
    }

    @Test
    fun missingPictureClearsEditedProfilePicture() {
        val state = EditViewState(profile = UserProfile(hasPicture = true, profileImage = ImageState.Loading))
        // Starts from a state that has a picture and is loading it, so both fields visibly change.
        val profile = state.userProfileReceived(null).profile
        assertFalse(profile.hasPicture)
        assertEquals(ImageState.NoPhoto, profile.profileImage)
    }
}
