/*
 * Reads remote config values through FirebaseRemoteConfiguration from the real Firebase library,
 * with no network. It registers the Firebase components through a shadowed service entry, writes
 * fetched and activated values into the library's on-device files, and records a last fetch time
 * of now. It then starts a named FirebaseApp with the same app id. The values are read off the
 * main thread while the test drives the main looper, and the app is deleted at the end.
 */
package uk.co.norralio.remoteconfig

import android.app.Application
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.norralio.remoteconfig.model.RemoteKey
import uk.co.norralio.remoteconfig.model.RemoteValue

/**
 * Firebase values as the real library serves them within its fetch interval: from the values of the last fetch,
 * kept on the device, without a call to Firebase (which no test may make).
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class FirebaseRemoteConfigurationTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The same id is used in the storage file names, the settings preferences name and the
     * FirebaseOptions, and the library finds the stored values only when these match.
     */
    private val appId = "1:1:android:1"

    @Test
    fun valuesOfTheLastFetchAreReadByTheirKeysType() {
        // the Firebase components that the app's merged manifest lists
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                listOf(RemoteConfigRegistrar::class, FirebaseInstallationsRegistrar::class, AbtRegistrar::class)
                    .forEach { putString("com.google.firebase.components:${it.java.name}", "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        // The fetch time is now. The values are plain strings, and each key's type decides how its
        // value is read.
        val fetched = ConfigContainer.newBuilder().withFetchTime(Date())
            .replaceConfigsWith(mapOf("upsell" to "true", "limit" to "12", "ratio" to "0.5", "banner" to """{"id":1}""")).build()
        // Writing the same container as both the fetched and the activated values means the active
        // values are the ones the test expects.
        listOf("fetch", "activate").forEach { ConfigStorageClient.getInstance(context, "frc_${appId}_firebase_$it.json").write(fetched) }
        // A last fetch time of now keeps the library inside its fetch interval, so it serves the
        // stored values. commit writes at once, before the app starts.
        context.getSharedPreferences("frc_${appId}_firebase_settings", Context.MODE_PRIVATE).edit()
            .putLong("last_fetch_time_in_millis", System.currentTimeMillis()).commit()
        // A named app keeps this instance apart from the default FirebaseApp.
        val app = FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId(appId).setApiKey("key").setProjectId("p").build(), "remote-config")
        val keys = setOf(RemoteKey.BooleanKey("upsell"), RemoteKey.LongKey("limit"), RemoteKey.DoubleKey("ratio"), RemoteKey.JsonKey("banner"), RemoteKey.StringKey("absent"))

        // Firebase completes its tasks through the main looper, which Robolectric runs only when
        // it is idled. The read therefore runs on IO while the loop below idles the main looper
        // until the read finishes.
        val values = GlobalScope.async(Dispatchers.IO) { FirebaseRemoteConfiguration(FirebaseRemoteConfig.getInstance(app)).getValues(keys) }
        while (!values.isCompleted) shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                RemoteValue.BooleanValue("upsell", true), RemoteValue.LongValue("limit", 12), RemoteValue.DoubleValue("ratio", 0.5),
                RemoteValue.JsonValue("banner", """{"id":1}"""), RemoteValue.StringValue("absent", ""),
            ),
            runBlocking { values.await() },
        )
        // Deleting the named app removes it from the process, so a later initializeApp under the
        // same name does not clash with it.
        app.delete()
    }
}
