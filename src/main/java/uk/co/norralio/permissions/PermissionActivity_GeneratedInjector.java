package uk.co.norralio.permissions;

/**
 * The activity component implements this; Hilt_PermissionActivity casts the component to it in inject().
 */
public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity activity);
}
