/*
 * Turns a Type into a newly built Toast, setting a success or error style and the matching message
 * string.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.material.component.toast.Toast;
import uk.co.norralio.material.component.toast.ToastType;

public final class UserProfileToast {
    public UserProfileToast() {
    }

    public UserProfileToast(int ignored) {
    }

    /** The toasts of the user's photos: a photo was deleted, or could not be; the profile could not be saved. */
    public enum Type {
        PhotoDeleteSuccess,
        PhotoDeleteError,
        UploadError
    }

    /**
     * Only PhotoDeleteSuccess gets the success style. Any value not matched by the first two
     * checks, null included, falls to the photo-delete error toast, so a new Type needs its own
     * branch.
     */
    public Toast from(Type type) {
        Toast toast = new Toast();
        if (type == Type.PhotoDeleteSuccess) {
            toast.setType(new ToastType.Success(null));
            toast.setMessage(R.string.user_profile_photo_deleted);
        } else if (type == Type.UploadError) {
            toast.setType(new ToastType.Error(null));
            toast.setMessage(R.string.user_profile_upload_error);
        } else {
            toast.setType(new ToastType.Error(null));
            toast.setMessage(R.string.user_profile_photo_delete_error);
        }
        return toast;
    }
}
