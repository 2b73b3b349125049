/*
 * Operations the login presenter calls on its screen: toggling controls, progress and field
 * errors, showing success, opening the home screen and turning an app analytics event into a
 * sendable Event.
 */
package uk.co.norralio.cyrilor.launch.login;

import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.base.BaseView;

public interface LoginView extends BaseView {

  void enableLoginControls(boolean enabled);

  void displayLoginError(boolean displayed);

  void displayLoginInProgress(boolean inProgress);

  void displayLoginSuccess();

  void setPasswordError(boolean invalid);

  void setUsernameError(boolean invalid);

  void updateLoginEnabled();

  void openHomeScreen();

  Event convertEvent(AnalyticsEvent event);
}
