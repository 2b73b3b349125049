/*
 * Defines the three choices shown when editing a profile picture (delete, open camera and upload a
 * new photo) as Option values for a bottom sheet component. Each holds an icon resource, a name
 * string resource and a Colors style, which the Option getters expose. The two-argument
 * constructor defaults the style to Colors.PRIMARY, so of the shown options only DeletePhoto is
 * DESTRUCTIVE. Each option has a shared INSTANCE, is equal by type alone and has a fixed hash.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Colors;
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option;

public abstract class EditProfilePictureOption implements Option {
    public final Colors colors;
    /**
     * Boxed so the type admits null; every INSTANCE here supplies a drawable, and getIconRes
     * returns the field as stored.
     */
    public final Integer iconRes;
    public final int nameRes;

    public static final class DeletePhoto extends EditProfilePictureOption {
        /**
         * The only shown option built with the three-argument constructor, which gives it the
         * destructive style.
         */
        public static final DeletePhoto INSTANCE = new DeletePhoto(R.drawable.ic_route_delete, R.string.user_profile_delete_photo_option_title, Colors.DESTRUCTIVE);

        public DeletePhoto(Integer iconRes, int nameRes, Colors colors) {
            super(iconRes, nameRes, colors);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Type-only equality: every DeletePhoto equals every other, whatever fields it was
            // built with.
            if (!(obj instanceof DeletePhoto)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1342868381;
        }

        @Override
        public final String toString() {
            return "DeletePhoto";
        }
    }

    public static final class OpenCamera extends EditProfilePictureOption {
        /**
         * Uses the two-argument constructor, so its colors end up PRIMARY.
         */
        public static final OpenCamera INSTANCE = new OpenCamera(R.drawable.ic_camera_plus, R.string.user_profile_open_camera_option_title);

        public OpenCamera(Integer iconRes, int nameRes) {
            super(iconRes, nameRes);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenCamera)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 697436531;
        }

        @Override
        public final String toString() {
            return "OpenCamera";
        }
    }

    public static final class UploadNewPhoto extends EditProfilePictureOption {
        public static final UploadNewPhoto INSTANCE = new UploadNewPhoto(R.drawable.ic_image, R.string.user_profile_upload_new_photo_option_title);

        public UploadNewPhoto(Integer iconRes, int nameRes) {
            super(iconRes, nameRes);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadNewPhoto)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2090519287;
        }

        @Override
        public final String toString() {
            return "UploadNewPhoto";
        }
    }

    @Override
    public final Colors getColors() {
        return this.colors;
    }

    @Override
    public final Integer getIconRes() {
        return this.iconRes;
    }

    @Override
    public final int getNameRes() {
        return this.nameRes;
    }

    /**
     * Stores the three values as given, with no checks.
     */
    public EditProfilePictureOption(Integer iconRes, int nameRes, Colors colors) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.colors = colors;
    }

    /**
     * Delegates to the main constructor with PRIMARY; for example, OpenCamera(ic_camera_plus,
     * title) yields colors PRIMARY.
     */
    public EditProfilePictureOption(Integer iconRes, int nameRes) {
        this(iconRes, nameRes, Colors.PRIMARY);
    }
}
