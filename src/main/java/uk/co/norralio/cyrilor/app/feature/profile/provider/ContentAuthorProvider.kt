/*
 * Keeps the user's display name and builds ContentAuthor values from it. initialize fills the
 * name, so createContentAuthor gives an empty name until initialize has finished. When no image is
 * passed, the picture comes from the picture manager's current photo state.
 */
package uk.co.norralio.cyrilor.app.feature.profile.provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager
import uk.co.norralio.time.extension.toInstant
import uk.co.norralio.time.formatter.KotlinDateFormatter
import uk.co.norralio.time.model.DateFormat

class ContentAuthorProvider(
    private val accountService: AccountService,
    private val pictureManager: ProfilePictureManager,
    private val dateFormatter: KotlinDateFormatter,
) {

    /**
     * Empty until initialize runs; only authorName is exposed, read-only.
     */
    private val authorNameFlow = MutableStateFlow(value = "")
    val authorName = authorNameFlow.asStateFlow()

    /**
     * Each argument overrides its default. A null name uses authorName. A null image uses the
     * manager's photo only when it is a Success, and is null otherwise. A null timestamp gives a
     * null date, and a given one is formatted as DateFormat.Short.
     */
    fun createContentAuthor(
        name: String? = null,
        timestamp: Long? = null,
        image: Image? = null,
    ): ContentAuthor {
        val photoState = pictureManager.photoState.value

        return ContentAuthor(
            name ?: authorName.value,
            image
                ?: (photoState as? ImageState.Success)?.image,
            timestamp?.let {
                dateFormatter.format(
                    it.toInstant(),
                    DateFormat.Short,
                )
            },
        )
    }

    /**
     * getOrDefault's argument is evaluated before the call, so the token data is read even when
     * the profile request succeeds.
     */
    suspend fun initialize() {
        // Falls back to the data held in the token when the profile request fails
        val user = runCatching { accountService.userProfile() }
            .getOrDefault(accountService.getUserDataFromToken())
        val firstName = user.firstName?.trim()
        // Both names are trimmed. A null last name leaves no trailing space: firstName
        // "Ann" stays "Ann".
        val lastName = user.lastName?.let { lastName -> lastName.trim() } ?: ""
        // Joining and then trimming: "Ann" and "Lee" give "Ann Lee".
        authorNameFlow.value = "$firstName $lastName".trim()
    }
}
