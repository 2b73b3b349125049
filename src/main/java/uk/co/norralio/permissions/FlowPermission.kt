package uk.co.norralio.permissions

import uk.co.norralio.permissions.model.Permission
import uk.co.norralio.permissions.model.PermissionState

/**
 * Asks for runtime permissions and tells whether they are held.
 */
interface FlowPermission {
    suspend fun request(permission: Permission): PermissionState

    fun isGranted(permission: Permission): Boolean
}
