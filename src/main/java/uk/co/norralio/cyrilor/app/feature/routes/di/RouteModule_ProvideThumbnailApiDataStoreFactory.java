/*
 * Supplies the OsDataStore for thumbnail API data by delegating to RouteModule, and rejects a null
 * result before it enters the graph.
 */
package uk.co.norralio.cyrilor.app.feature.routes.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.preferences.datastore.OsDataStore;

public abstract class RouteModule_ProvideThumbnailApiDataStoreFactory implements Provider {

  public static OsDataStore provideThumbnailApiDataStore(RouteModule module, Context context) {
    OsDataStore store = module.provideThumbnailApiDataStore(context);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
