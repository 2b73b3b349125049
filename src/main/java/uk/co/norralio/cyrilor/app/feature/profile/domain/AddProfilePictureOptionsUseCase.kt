package uk.co.norralio.cyrilor.app.feature.profile.domain

import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfilePictureOption
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase

/**
 * The options of the profile picture sheet: take a photo, upload one, and delete the current one
 * when there is one.
 */
class AddProfilePictureOptionsUseCase :
    ParametrizedUseCase<List<EditProfilePictureOption>, AddProfilePictureOptionsUseCase.Params> {

    data class Params(val hasExistingPhoto: Boolean)

    override suspend fun execute(params: Params): List<EditProfilePictureOption> = buildList {
        add(EditProfilePictureOption.OpenCamera.INSTANCE)
        add(EditProfilePictureOption.UploadNewPhoto.INSTANCE)
        if (params.hasExistingPhoto) add(EditProfilePictureOption.DeletePhoto.INSTANCE)
    }
}
