/*
 * Describes a confirmation dialog for the user profile screen as a fixed AlertDialog. Every
 * instance has the same title string and a horizontal layout, and can be dismissed with back. It
 * shows no close control, icon, message or format arguments. Only the two buttons come from the
 * constructor, and every getter is final, so subclasses differ solely in their buttons. The Delete
 * subclass offers a shared instance with a destructive delete button and a secondary cancel
 * button.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component;

import uk.co.norralio.material.compose.dialog.AlertDialog;
import uk.co.norralio.cyrilor.R;

public abstract class UserProfileDialog implements AlertDialog {
    public final int title;
    public final AlertDialog.AlertType type;
    public final AlertDialog.Button positiveButton;
    public final AlertDialog.Button negativeButton;

    /**
     * Title and type are set here rather than passed in, so no subclass can change them; pass the
     * buttons in positive, then negative, order.
     */
    public UserProfileDialog(AlertDialog.Button positiveButton, AlertDialog.Button negativeButton) {
        AlertDialog.AlertType horizontal = AlertDialog.AlertType.HORIZONTAL;
        title = R.string.user_profile_upload_dialog_delete_title;
        type = horizontal;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public final boolean getDismissOnBackPressed() {
        return true;
    }

    @Override
    public final Object[] getFormatArgs() {
        return null;
    }

    @Override
    public final Integer getIcon() {
        return null;
    }

    @Override
    public final Integer getMessage() {
        return null;
    }

    @Override
    public final AlertDialog.Button getNegativeButton() {
        return negativeButton;
    }

    @Override
    public final AlertDialog.Button getPositiveButton() {
        return positiveButton;
    }

    @Override
    public final boolean getShowClose() {
        return false;
    }

    @Override
    public final int getTitle() {
        return title;
    }

    @Override
    public final AlertDialog.AlertType getType() {
        return type;
    }

    public static final class Delete extends UserProfileDialog {
        /**
         * Built once when Delete is loaded. Delete keeps identity equality, so this object does
         * not equal a Delete created with new.
         */
        public static final UserProfileDialog.Delete INSTANCE = new UserProfileDialog.Delete(
                new AlertDialog.Button(R.string.user_profile_upload_dialog_delete_delete,
                        AlertDialog.ButtonType.DESTRUCTIVE),
                new AlertDialog.Button(R.string.user_profile_upload_dialog_delete_cancel,
                        AlertDialog.ButtonType.SECONDARY));

        public Delete(AlertDialog.Button positiveButton, AlertDialog.Button negativeButton) {
            super(positiveButton, negativeButton);
        }
    }
}
