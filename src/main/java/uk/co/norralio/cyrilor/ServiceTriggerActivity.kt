/*
 * Starts a service from an Intent carried as an extra, then stays open until a local broadcast
 * reports that the service started, and finishes itself at that point. The receiver is registered
 * in onResume before the service is started and unregistered in onStop. Each resume reads the
 * extra again and calls startService again.
 */
package uk.co.norralio.cyrilor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ServiceTriggerActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_INTENT_TO_START_SERVICE = "extra_service_intent"
        const val ACTION_SERVICE_STARTED_SUCCESSFULLY = "action_service_started"
    }

    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    /**
     * Only the started action finishes the activity. A null intent, a null action or any other
     * action is logged as an error, and the activity stays open.
     */
    private val mLocalBroadcastListener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action: String? =
                intent
                    ?.takeIf { it.action != null }
                    ?.let {
                        when (it.action) {
                            ACTION_SERVICE_STARTED_SUCCESSFULLY -> it.action
                            else -> null
                        }
                    }

            if (action == null) {
                Log.e("ServiceTriggerActivity", "NO INTENT OR BAD ACTION")
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
    }

    override fun onResume() {
        super.onResume()
        mLocalBroadcastManager.registerReceiver(
            mLocalBroadcastListener,
            IntentFilter(ACTION_SERVICE_STARTED_SUCCESSFULLY)
        )
        // This runs after registration, so the receiver is already listening when the started
        // service broadcasts back.
        handleIntent()
    }

    override fun onStop() {
        super.onStop()
        mLocalBroadcastManager.unregisterReceiver(mLocalBroadcastListener)
    }

    private fun handleIntent() {
        // If the extra is missing, nothing is started, so no broadcast comes and the activity
        // stays open until the user leaves it.
        intent?.getParcelableExtra<Intent>(EXTRA_INTENT_TO_START_SERVICE)?.let {
            startService(it)
        }
    }
}
