package uk.co.norralio.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import uk.co.norralio.permissions.model.Permission
import uk.co.norralio.permissions.model.PermissionState

/**
 * Permissions as the system holds them for the app. A request for a permission the app does not
 * hold opens PermissionActivity, which asks the user and answers the request (one instance for
 * the app: the component injects it into PermissionActivity).
 */
class AndroidFlowPermission(private val context: Context) : FlowPermission {
    private val requestIds = AtomicInteger()

    private val pendingRequests = ConcurrentHashMap<Int, CompletableDeferred<PermissionState>>()

    override suspend fun request(permission: Permission): PermissionState {
        if (isGranted(permission)) return PermissionState.Granted
        val requestId = requestIds.incrementAndGet()
        val answer = CompletableDeferred<PermissionState>()
        pendingRequests[requestId] = answer
        context.startActivity(PermissionActivity.intent(context, requestId, permission.names))
        return try {
            answer.await()
        } finally {
            pendingRequests.remove(requestId)
        }
    }

    override fun isGranted(permission: Permission): Boolean = permission.names.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Whether the app holds every one of [names] (the system's names of permissions). */
    fun checkPermissions(vararg names: String): Boolean = names.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** PermissionActivity's answer to the request [requestId]: granted when the user gave every permission. */
    fun onRequestAnswered(requestId: Int, granted: Boolean) {
        pendingRequests.remove(requestId)?.complete(if (granted) PermissionState.Granted else PermissionState.Denied)
    }
}
