/*
 * Builds RouteThumbnailCacheInfo through RouteModule from the context and an OsDataStore, the type
 * the thumbnail data store provision returns. A null result fails at provision time.
 */
package uk.co.norralio.cyrilor.app.feature.routes.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.preferences.datastore.OsDataStore;
import uk.co.norralio.thumbnail.cache.RouteThumbnailCacheInfo;

public abstract class RouteModule_ProvidesRouteThumbnailCacheInfoFactory implements Provider {

  public static RouteThumbnailCacheInfo provideRouteThumbnailCacheInfo(RouteModule module, Context context,
      OsDataStore thumbnailData) {
    RouteThumbnailCacheInfo info = module.providesRouteThumbnailCacheInfo(context, thumbnailData);
    Preconditions.checkNotNullFromProvides(info);
    return info;
  }
}
