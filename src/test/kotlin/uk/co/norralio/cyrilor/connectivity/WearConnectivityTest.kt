/*
 * Checks the phone's side of watch messaging and connectivity, with Play services clients replaced
 * by subclasses that answer at once. WatchMessages keeps the listener the observer registers and
 * feeds it message events built from WearMessage objects, so a test can play the watch.
 * ConnectivityMonitor gets a capability client whose lookup returns a given task. The test checks
 * which node sets count as connected.
 */
package uk.co.norralio.cyrilor.connectivity

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Node
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage
import uk.co.norralio.cyrilor.wearcommon.message.WearMessageMapper
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityRecordingStartedMessage
import uk.co.norralio.cyrilor.wearcommon.model.Activity

/** INF2-11: a message from the watch reaches, decoded, the observers of its path only; a nearby watch counts as connected. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class WearConnectivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Play services' message layer: the listener the phone registers, which the watch's messages are handed to. */
    private class WatchMessages(context: Context) : MessageClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
        // Only the one-argument addListener sets this; receive throws if nothing has registered
        // yet.
        var listener: OnMessageReceivedListener? = null
        // Builds the event the way Play services would hand it over: the message's path and its
        // encoded bytes, from a fixed node id, so the observer has to decode it itself.
        fun receive(message: WearMessage) = listener!!.onMessageReceived(object : MessageEvent {
            override fun getRequestId() = 1
            override fun getPath() = message.path
            override fun getData() = message.toByteArray()
            override fun getSourceNodeId() = "watch"
        })
        override fun addListener(listener: OnMessageReceivedListener): Task<Void> { this.listener = listener; return Tasks.forResult(null) }
        // The remaining calls succeed at once and do nothing, so the observer never waits on them.
        override fun sendMessage(nodeId: String, path: String, data: ByteArray?): Task<Int> = Tasks.forResult(1)
        override fun sendRequest(nodeId: String, path: String, data: ByteArray?): Task<ByteArray> = Tasks.forResult(ByteArray(0))
        override fun addListener(listener: OnMessageReceivedListener, uri: Uri, filter: Int): Task<Void> = Tasks.forResult(null)
        override fun removeListener(listener: OnMessageReceivedListener): Task<Boolean> = Tasks.forResult(true)
        override fun addRpcService(service: RpcService, path: String): Task<Void> = Tasks.forResult(null)
        override fun addRpcService(service: RpcService, path: String, node: String): Task<Void> = Tasks.forResult(null)
        override fun removeRpcService(service: RpcService): Task<Boolean> = Tasks.forResult(true)
    }

    @Test
    fun watchMessageReachesTheObserversOfItsPathDecoded() {
        val watch = WatchMessages(context)
        // receive below needs the observer to have registered a listener through addListener by
        // then.
        val observer = WearableMessageObserver(watch, WearMessageMapper())
        val started = mutableListOf<ActivityRecordingStartedMessage>()
        val others = mutableListOf<WearMessage>()
        // Two observers on different paths: only the one on the started message's path should hear
        // it, with its type decoded.
        observer.startObserving(ActivityRecordingStartedMessage.PATH, MessageListener<ActivityRecordingStartedMessage> { started += it })
        observer.startObserving("/activity_recording_paused", MessageListener<WearMessage> { others += it })

        watch.receive(ActivityRecordingStartedMessage(Activity.Run))

        assertEquals(listOf(Activity.Run), started.map { it.activity })
        assertTrue(others.isEmpty())
    }

    /** Only a nearby node with the companion capability makes the watch connected; a failed lookup does not. */
    @Test
    fun onlyANearbyWatchCountsAsConnected() = runBlocking {
        // A node that is nearby or not; id and name are fixed.
        fun node(nearby: Boolean) = object : Node {
            override fun getId() = "watch"
            override fun getDisplayName() = "Watch"
            override fun isNearby() = nearby
        }
        // The monitor looks up the capability named as its second argument, and this client
        // answers any lookup with the supplied task; the other calls succeed at once.
        fun monitor(answer: Task<CapabilityInfo>) = ConnectivityMonitor(object : CapabilityClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
            override fun getCapability(name: String, filter: Int) = answer
            override fun getAllCapabilities(filter: Int): Task<Map<String, CapabilityInfo>> = Tasks.forResult(emptyMap())
            override fun addLocalCapability(name: String): Task<Void> = Tasks.forResult(null)
            override fun removeLocalCapability(name: String): Task<Void> = Tasks.forResult(null)
            override fun addListener(listener: OnCapabilityChangedListener, name: String): Task<Void> = Tasks.forResult(null)
            override fun addListener(listener: OnCapabilityChangedListener, uri: Uri, filter: Int): Task<Void> = Tasks.forResult(null)
            override fun removeListener(listener: OnCapabilityChangedListener, name: String): Task<Boolean> = Tasks.forResult(true)
            override fun removeListener(listener: OnCapabilityChangedListener): Task<Boolean> = Tasks.forResult(true)
        }, "companion")
        fun info(vararg nodes: Node): Task<CapabilityInfo> = Tasks.forResult(object : CapabilityInfo {
            override fun getName() = "companion"
            override fun getNodes() = nodes.toSet()
        })

        // One far and one nearby node: connected. Only a far node: not connected. A failed lookup:
        // not connected, with no exception reaching the test.
        assertTrue(monitor(info(node(false), node(true))).isConnected())
        assertFalse(monitor(info(node(false))).isConnected())
        assertFalse(monitor(Tasks.forException(IllegalStateException("no Play services"))).isConnected())
    }
}
