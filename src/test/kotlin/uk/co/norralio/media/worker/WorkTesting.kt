package uk.co.norralio.media.worker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN
import android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A WorkManager of one test alone (in-memory, with the test's worker factory); its maker is hidden from Kotlin callers. */
fun testWorkManager(context: Context, factory: WorkerFactory): WorkManager {
    val executor = Executors.newSingleThreadExecutor()
    return Class.forName("androidx.work.impl.WorkManagerImplExtKt")
        .getMethod("createTestWorkManager", Context::class.java, Configuration::class.java, TaskExecutor::class.java)
        .invoke(null, context, Configuration.Builder().setWorkerFactory(factory).setExecutor(executor).build(), WorkManagerTaskExecutor(executor)) as WorkManager
}

/**
 * Runs [block] on the main thread (status flows observe LiveData there) while the main looper turns, and tells
 * WorkManager's network callbacks of a network through Robolectric's connectivity manager, so that work waiting
 * for one runs. Waits 20 s at most.
 */
fun <T> awaitWithNetwork(context: Context, block: suspend CoroutineScope.() -> T): T {
    val result = CoroutineScope(Dispatchers.Main.immediate).async(block = block)
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance().also { caps ->
        listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_RESTRICTED, NET_CAPABILITY_TRUSTED, NET_CAPABILITY_NOT_VPN)
            .forEach { shadowOf(caps).addCapability(it) }
    }
    val end = System.currentTimeMillis() + 20_000
    while (!result.isCompleted && System.currentTimeMillis() < end) {
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, internet) }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return result.getCompleted()
}

/** Parameters for a worker that a test builds and runs itself, with [input] as its input data. */
fun workerParameters(input: Data = Data.EMPTY): WorkerParameters {
    val executor = Executors.newSingleThreadExecutor()
    return WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
        WorkManagerTaskExecutor(executor), object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        },
        ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
}

/**
 * WorkManager keeps the instance of the first application that asked for it, with that application's network callbacks,
 * for the process: forgets it, so that this test's application makes its own.
 */
fun forgetWorkManagerOfEarlierTests() {
    listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
}
