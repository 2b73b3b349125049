/*
 * Supplies the membership card feature with an ImageCache backed by the given Android context and
 * OkHttp client.
 */
package uk.co.norralio.cyrilor.app.feature.membershipCard.di

import android.content.Context
import okhttp3.OkHttpClient
import uk.co.norralio.cyrilor.app.core.feature.storage.image.ImageCache
import uk.co.norralio.cyrilor.app.core.feature.storage.image.ImageCacheImpl

class MembershipCardModule {

    /**
     * Each call builds and returns a new instance.
     */
    fun provideImageCache(context: Context, okHttpClient: OkHttpClient): ImageCache =
        ImageCacheImpl(context, okHttpClient)

}
