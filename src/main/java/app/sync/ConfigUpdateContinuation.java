/*
 * Compares a freshly fetched remote config with the activated one and tells registered listeners
 * which keys changed. Both input tasks must have succeeded first. A fetched template older than
 * targetVersion triggers another fetch round through autoFetch instead. Keys are compared by
 * value, by metadata and by the maps from b(). The result is always a task: failed if an input
 * failed, otherwise one holding null.
 */
package app.sync;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigAutoFetch;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigUpdateContinuation implements Continuation {
    public final ConfigAutoFetch autoFetch;
    public final Task fetchTask;
    public final Task activatedTask;
    /**
     * The minimum template version, compared with the fetched container's f, that counts as up to
     * date.
     */
    public final long targetVersion;
    /**
     * Passed unchanged to autoFetch.a when the fetched version is still behind.
     */
    public final int attempts;

    public ConfigUpdateContinuation(ConfigAutoFetch configAutoFetch, Task task, Task task2, long j, int i) {
        this.autoFetch = configAutoFetch;
        this.fetchTask = task;
        this.activatedTask = task2;
        this.targetVersion = j;
        this.attempts = i;
    }

    @Override
    public final Object then(Task task) throws JSONException {
        ConfigAutoFetch configAutoFetch = this.autoFetch;
        Task fetched = this.fetchTask;
        Task activated = this.activatedTask;
        long version = this.targetVersion;
        int remaining = this.attempts;
        // Throws NullPointerException at once if autoFetch is null.
        configAutoFetch.getClass();
        // Only the two stored tasks are checked; the task given to then is not read.
        if (!fetched.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to auto-fetch config update.", fetched.getException()));
        }
        if (!activated.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to get activated config for auto-fetch", activated.getException()));
        }
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) fetched.getResult();
        ConfigContainer activatedContainer = (ConfigContainer) activated.getResult();
        ConfigContainer fetchedContainer = fetchResponse.b;
        // With a container present it must have f at or above version, so version 5 with f 4 calls
        // a(remaining, 5) and stops. Without a container, only fetchResponse.a equal to 1 skips
        // the retry.
        if (!(fetchedContainer != null ? fetchedContainer.f >= version : fetchResponse.a == 1)) {
            configAutoFetch.a(remaining, version);
            return Tasks.forResult(null);
        }
        // Reached when there is no container and a is 1, in which case listeners are not notified.
        if (fetchedContainer == null) {
            return Tasks.forResult(null);
        }
        // A missing activated config is replaced by one built from ConfigContainer.c(), so the
        // comparison below never dereferences null.
        if (activatedContainer == null) {
            activatedContainer = ConfigContainer.c().a();
        }
        // Parsed from a string, so removing keys from this copy leaves fetchedContainer untouched.
        ConfigContainer addedContainer = ConfigContainer.a(new JSONObject(fetchedContainer.a.toString()));
        HashMap activatedMap = activatedContainer.b();
        HashMap fetchedMap = fetchedContainer.b();
        HashSet<String> changedKeys = new HashSet<>();
        JSONObject activatedConfigs = activatedContainer.b;
        Iterator<String> keys = activatedConfigs.keys();
        // Keys that differ are collected; unchanged keys are dropped from the copy of the fetched config
        while (keys.hasNext()) {
            String next = keys.next();
            JSONObject fetchedConfigs = fetchedContainer.b;
            if (!fetchedConfigs.has(next)) {
                changedKeys.add(next);
            } else if (!activatedConfigs.get(next).equals(fetchedConfigs.get(next))) {
                changedKeys.add(next);
            } else {
                JSONObject activatedMetadata = activatedContainer.e;
                JSONObject fetchedMetadata = fetchedContainer.e;
                // Metadata present for the key in only one of the two configs marks it changed.
                if ((!activatedMetadata.has(next) || fetchedMetadata.has(next)) && (activatedMetadata.has(next) || !fetchedMetadata.has(next))) {
                    // Metadata present in both is compared through its string form.
                    if (!activatedMetadata.has(next) || !fetchedMetadata.has(next) || activatedMetadata.getJSONObject(next).toString().equals(fetchedMetadata.getJSONObject(next).toString())) {
                        boolean containsKey = activatedMap.containsKey(next);
                        JSONObject addedConfigs = addedContainer.b;
                        // A key in one b() map but not the other, or with unequal maps, is
                        // changed, and otherwise it is removed from the copy.
                        if (containsKey != fetchedMap.containsKey(next)) {
                            changedKeys.add(next);
                        } else if (activatedMap.containsKey(next) && fetchedMap.containsKey(next) && !((Map) activatedMap.get(next)).equals(fetchedMap.get(next))) {
                            changedKeys.add(next);
                        } else {
                            addedConfigs.remove(next);
                        }
                    } else {
                        changedKeys.add(next);
                    }
                } else {
                    changedKeys.add(next);
                }
            }
        }
        // What is left in the copy exists only in the fetched config
        Iterator<String> addedKeys = addedContainer.b.keys();
        while (addedKeys.hasNext()) {
            changedKeys.add(addedKeys.next());
        }
        // Nothing changed, so no listener is called.
        if (changedKeys.isEmpty()) {
            return Tasks.forResult(null);
        }
        // Listeners run while this thread holds autoFetch's lock, each receiving its own
        // ConfigUpdate built from the same key set.
        synchronized (configAutoFetch) {
            for (ConfigUpdateListener configUpdateListener : configAutoFetch.a) {
                // A null listener throws NullPointerException here and stops notification of the
                // rest.
                configUpdateListener.getClass();
                configUpdateListener.onUpdate(ConfigUpdate.create(changedKeys));
            }
        }
        return Tasks.forResult(null);
    }
}
