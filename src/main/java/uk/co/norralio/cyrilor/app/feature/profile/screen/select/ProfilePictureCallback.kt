package uk.co.norralio.cyrilor.app.feature.profile.screen.select

/**
 * Told by ProfilePictureManager.updateProfilePicture how the cropped picture's upload goes (whether
 * it is still uploading): the first word takes the select-photo screen back, once; the profile
 * shows the new picture from then on, and any upload error comes as the manager's toast.
 */
internal class ProfilePictureCallback(private val viewModel: SelectPhotoViewModel) : (Boolean) -> Unit {
    private var isDone = false

    override fun invoke(isUploading: Boolean) {
        if (!isDone) {
            isDone = true
            viewModel.navigate()
        }
    }
}
