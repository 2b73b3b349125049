/*
 * Static helper that asks ActivityModule for an ActivityThumbnailCacheInfo built from a Context
 * and an OsDataStore, and rejects a null result. The class is abstract and has no instance
 * methods.
 */
package uk.co.norralio.cyrilor.app.feature.activities.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.preferences.datastore.OsDataStore;
import uk.co.norralio.thumbnail.cache.ActivityThumbnailCacheInfo;

public abstract class ActivityModule_ProvidesActivityThumbnailCacheInfoFactory implements Provider {
    public static ActivityThumbnailCacheInfo providesActivityThumbnailCacheInfo(
            ActivityModule instance,
            Context context,
            OsDataStore osDataStore
    ) {
        // The result goes through Preconditions.checkNotNullFromProvides before being returned.
        ActivityThumbnailCacheInfo info = instance.providesActivityThumbnailCacheInfo(context, osDataStore);
        // A null result from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(info);
        return info;
    }
}
