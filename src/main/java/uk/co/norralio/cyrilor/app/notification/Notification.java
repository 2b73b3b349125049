package uk.co.norralio.cyrilor.app.notification;

/**
 * The emergency / service notice that NotificationAPI reads from emergency-android.json. No caller reads its fields.
 */
public class Notification {
}
