/*
 * Describes a fixed error alert where every instance has the same title and message resources and
 * a horizontal alert type, and only the positive button comes from the constructor. The getters
 * give no icon, no format arguments, no negative button and no close control, and they allow
 * dismissal by back press. SomethingWentWrong adds one shared instance whose primary button uses
 * the got_it string.
 */
package uk.co.norralio.material.compose.dialog;

import uk.co.norralio.cyrilor.R;

public abstract class GenericErrorDialog implements AlertDialog {
   @Override
   public final Integer getIcon() {

      return null;
   }

   @Override
   public final Object[] getFormatArgs() {

      return null;
   }

   @Override
   public final boolean getDismissOnBackPressed() {
      return true;
   }

   @Override
   public final boolean getShowClose() {

      return false;
   }

   @Override
   public final Button getNegativeButton() {

      return null;
   }

   public final int titleRes;
   /**
    * Boxed to fit the Integer return of getMessage; the constructor always sets a resource id.
    */
   public final Integer messageRes;
   public final AlertType alertType;
   public final Button positiveButton;

   @Override
   public final Integer getMessage() {
      return this.messageRes;
   }

   @Override
   public final int getTitle() {
      return titleRes;
   }

   @Override
   public final AlertType getType() {
      return this.alertType;
   }

   @Override
   public final Button getPositiveButton() {
      return this.positiveButton;
   }

   public static final class SomethingWentWrong extends GenericErrorDialog {

      /**
       * Built once when the class initializes and shared by all callers.
       */
      public static final SomethingWentWrong instance = new SomethingWentWrong(
         new Button(R.string.got_it, ButtonType.PRIMARY)
      );

      public SomethingWentWrong(Button button) {
         super(button);
      }
   }

   public GenericErrorDialog(Button positiveButton) {
      this.titleRes = R.string.error_something_went_wrong_title;
      this.messageRes = R.string.error_something_went_wrong_message;
      this.alertType = AlertType.HORIZONTAL;
      this.positiveButton = positiveButton;
   }
}
