package uk.co.norralio.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import uk.co.norralio.permissions.model.Permission
import uk.co.norralio.permissions.model.PermissionState

/**
 * Permissions as the system holds them for the app. The request answers from the system's record;
 * the permission dialog (PermissionActivity) is not in the commit.
 */
class AndroidFlowPermission(private val context: Context) : FlowPermission {
    override suspend fun request(permission: Permission): PermissionState =
        if (isGranted(permission)) PermissionState.Granted else PermissionState.Denied

    override fun isGranted(permission: Permission): Boolean = permission.names.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
