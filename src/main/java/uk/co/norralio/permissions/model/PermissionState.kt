package uk.co.norralio.permissions.model

/**
 * Where a permission request stands: not answered yet, granted, or denied.
 */
sealed class PermissionState {
    data object Pending : PermissionState()
    data object Granted : PermissionState()
    data object Denied : PermissionState()
}
