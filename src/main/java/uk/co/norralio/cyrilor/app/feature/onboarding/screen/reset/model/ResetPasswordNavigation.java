/*
 * Lists where the reset-password screen can navigate: back, to login, or to an email app. Each is
 * a field-less final class with one shared INSTANCE; equals is inherited from Object, so
 * comparisons are by identity.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.model;

public interface ResetPasswordNavigation {

  final class Back implements ResetPasswordNavigation {
    public static final ResetPasswordNavigation.Back INSTANCE = new ResetPasswordNavigation.Back();
  }

  final class Login implements ResetPasswordNavigation {
    public static final ResetPasswordNavigation.Login INSTANCE = new ResetPasswordNavigation.Login();
  }

  final class EmailApp implements ResetPasswordNavigation {
    public static final ResetPasswordNavigation.EmailApp INSTANCE = new ResetPasswordNavigation.EmailApp();
  }
}
