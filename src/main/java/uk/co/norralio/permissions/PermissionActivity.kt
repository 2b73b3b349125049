package uk.co.norralio.permissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks the user for the runtime permissions of one AndroidFlowPermission request (the names and
 * the request's id come in the intent), answers that request with the user's choice and closes.
 * Closed without a choice, the request is answered as denied.
 */
class PermissionActivity : Hilt_PermissionActivity() {
    lateinit var androidFlowPermission: AndroidFlowPermission

    private var answered = false

    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            answer(results.isNotEmpty() && results.values.all { it })
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            permissionRequest.launch(intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray())
        }
    }

    override fun onDestroy() {
        if (isFinishing) answer(false)
        super.onDestroy()
    }

    private fun answer(granted: Boolean) {
        if (answered) return
        answered = true
        androidFlowPermission.onRequestAnswered(intent.getIntExtra(EXTRA_REQUEST_ID, -1), granted)
    }

    companion object {
        private const val EXTRA_PERMISSIONS = "permissions"
        private const val EXTRA_REQUEST_ID = "request_id"

        fun intent(context: Context, requestId: Int, permissions: List<String>): Intent =
            Intent(context, PermissionActivity::class.java)
                .putExtra(EXTRA_REQUEST_ID, requestId)
                .putExtra(EXTRA_PERMISSIONS, permissions.toTypedArray())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
