/*
 * Declares the inject call the component performs on this fragment.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.notifications;

public interface NotificationsPreferenceFragment_GeneratedInjector {
    void inject(NotificationsPreferenceFragment notificationsPreferenceFragment);
}
