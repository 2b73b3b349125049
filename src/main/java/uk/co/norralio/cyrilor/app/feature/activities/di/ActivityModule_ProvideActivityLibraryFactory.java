/*
 * Static entry point that gets an ActivityLibrary from an ActivityModule, passing it a Context, an
 * ActivityConfiguration, an OkHttpClient and a sync callback, and rejects a null result. The class
 * is abstract and declares no get(), so only the static method can be called.
 */
package uk.co.norralio.cyrilor.app.feature.activities.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.norralio.activities.config.ActivityConfiguration;
import uk.co.norralio.cyrilor.app.feature.activities.config.ActivityLibrary;
import uk.co.norralio.cyrilor.app.feature.activities.service.sync.ActivitySyncCallbackImpl;

public abstract class ActivityModule_ProvideActivityLibraryFactory implements Provider {
    public static ActivityLibrary provideActivityLibrary(
            ActivityModule instance,
            Context context,
            ActivityConfiguration activityConfiguration,
            OkHttpClient okHttpClient,
            ActivitySyncCallbackImpl activitySyncCallbackImpl
    ) {
        // The module builds the library from these four dependencies. The result goes through
        // Preconditions.checkNotNull before being returned.
        ActivityLibrary library = instance.provideActivityLibrary(
                context,
                activityConfiguration,
                okHttpClient,
                activitySyncCallbackImpl
        );
        // A null library throws a NullPointerException carrying this message, which names the
        // @Provides rule that was broken.
        Preconditions.checkNotNull(library, "Cannot return null from a non-@Nullable @Provides method");
        return library;
    }
}
