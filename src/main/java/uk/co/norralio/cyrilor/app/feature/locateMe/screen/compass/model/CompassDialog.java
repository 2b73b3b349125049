/*
 * Describes the compass screen's alert dialogs as fixed AlertDialog data: a title string resource,
 * an optional message resource and two buttons, stored once at construction and returned unchanged
 * by the getters. The base class pins the remaining AlertDialog choices, so every dialog has no
 * icon, no format arguments and no close button, uses a vertical layout and dismisses on back
 * press. Two nested subclasses each build one shared INSTANCE in a static initializer, pairing a
 * permission title and message with a go-to-settings primary button and a secondary button.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model;

import uk.co.norralio.material.compose.dialog.AlertDialog;
import uk.co.norralio.cyrilor.R;

public abstract class CompassDialog implements AlertDialog {
    /**
     * Nullable string resource id; the constructor accepts null for a dialog without a message,
     * though both subclasses here pass one.
     */
    public final Integer message;
    public final AlertDialog.Button negativeButton;
    public final AlertDialog.Button positiveButton;
    public final int title;
    /**
     * Initialized here rather than in the constructor, so every subclass reports VERTICAL from
     * getType.
     */
    public final AlertDialog.AlertType type = AlertDialog.AlertType.VERTICAL;

    @Override // uk.co.norralio.material.compose.dialog.AlertDialog
    public final Object[] getFormatArgs() {
        // Always null, so the title and message resources are used without format arguments.
        return null;
    }

    @Override // uk.co.norralio.material.compose.dialog.AlertDialog
    public final Integer getIcon() {
        return null;
    }

    @Override // uk.co.norralio.material.compose.dialog.AlertDialog
    public final Integer getMessage() {
        return this.message;
    }

    @Override // uk.co.norralio.material.compose.dialog.AlertDialog
    public final AlertDialog.Button getNegativeButton() {
        return this.negativeButton;
    }

    @Override // uk.co.norralio.material.compose.dialog.AlertDialog
    public final AlertDialog.Button getPositiveButton() {
        return this.positiveButton;
    }

    @Override // uk.co.norralio.material.compose.dialog.AlertDialog
    public final int getTitle() {
        return this.title;
    }

    /**
     * Only stores its arguments with no null check, so a caller passing a null button gets null
     * back from the matching getter.
     */
    public CompassDialog(int title, Integer message, AlertDialog.Button positiveButton, AlertDialog.Button negativeButton) {
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override // uk.co.norralio.material.compose.dialog.AlertDialog
    public final boolean getShowClose() {
        return false;
    }

    @Override // uk.co.norralio.material.compose.dialog.AlertDialog
    public final boolean getDismissOnBackPressed() {
        return true;
    }

    @Override // uk.co.norralio.material.compose.dialog.AlertDialog
    public final AlertDialog.AlertType getType() {
        return this.type;
    }

    public static final class LocationPermissionRationaleDialog extends CompassDialog {
        public static final LocationPermissionRationaleDialog INSTANCE;

        static {
            AlertDialog.AlertType type = AlertDialog.AlertType.HORIZONTAL;
            // Built once when the class initializes; the positive button is PRIMARY with the
            // go-to-settings label and the negative one is SECONDARY with the close label.
            INSTANCE = new LocationPermissionRationaleDialog(R.string.runtime_permission_location_title, R.string.runtime_permission_location_message, new AlertDialog.Button(R.string.runtime_permission_go_to_settings, AlertDialog.ButtonType.PRIMARY), new AlertDialog.Button(R.string.runtime_permission_close_dialog, AlertDialog.ButtonType.SECONDARY));
        }

        public LocationPermissionRationaleDialog(int title, Integer message, AlertDialog.Button positiveButton, AlertDialog.Button negativeButton) {
            super(title, message, positiveButton, negativeButton);
        }

        @Override
        public final boolean equals(Object other) {
            // Any LocationPermissionRationaleDialog counts as equal, even one built through the
            // public constructor with other resources, because only the type is compared.
            return this == other || (other instanceof LocationPermissionRationaleDialog);
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with the type-only equals.
            return 1195603806;
        }

        @Override
        public final String toString() {
            return "LocationPermissionRationaleDialog";
        }
    }

    public static final class CameraPermissionRationaleDialog extends CompassDialog {
        public static final CameraPermissionRationaleDialog INSTANCE;

        static {
            AlertDialog.AlertType type = AlertDialog.AlertType.HORIZONTAL;
            // Shares the go-to-settings primary button with the location dialog but uses the
            // do-not-allow label for its SECONDARY button and a description resource as the
            // message.
            INSTANCE = new CameraPermissionRationaleDialog(R.string.runtime_permission_camera_title, R.string.runtime_permission_camera_description, new AlertDialog.Button(R.string.runtime_permission_go_to_settings, AlertDialog.ButtonType.PRIMARY), new AlertDialog.Button(R.string.runtime_permission_do_not_allow, AlertDialog.ButtonType.SECONDARY));
        }

        public CameraPermissionRationaleDialog(int title, Integer message, AlertDialog.Button positiveButton, AlertDialog.Button negativeButton) {
            super(title, message, positiveButton, negativeButton);
        }

        @Override
        public final boolean equals(Object other) {
            // Type-only comparison, as in the location dialog.
            return this == other || (other instanceof CameraPermissionRationaleDialog);
        }

        @Override
        public final int hashCode() {
            return 1655293614;
        }

        @Override
        public final String toString() {
            return "CameraPermissionRationaleDialog";
        }
    }
}
