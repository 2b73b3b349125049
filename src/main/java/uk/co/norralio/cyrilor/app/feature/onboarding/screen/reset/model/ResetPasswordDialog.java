/*
 * Lists the dialogs the reset-password screen can request: a general failure, an incorrect email
 * and no internet connection. Each is a field-less final class with one INSTANCE, compared by
 * identity because equals is inherited from Object.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.model;

public interface ResetPasswordDialog {

  final class GeneralError implements ResetPasswordDialog {
    public static final ResetPasswordDialog.GeneralError INSTANCE = new ResetPasswordDialog.GeneralError();
  }

  final class IncorrectEmail implements ResetPasswordDialog {
    public static final ResetPasswordDialog.IncorrectEmail INSTANCE = new ResetPasswordDialog.IncorrectEmail();
  }

  final class NoInternetConnection implements ResetPasswordDialog {
    public static final ResetPasswordDialog.NoInternetConnection INSTANCE = new ResetPasswordDialog.NoInternetConnection();
  }
}
