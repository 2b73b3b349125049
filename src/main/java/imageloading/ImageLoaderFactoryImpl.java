/*
 * Builds a Coil image loader from one CoilConfig, with a new builder on each call of a(). It
 * starts from the builder's default request options with one cache policy turned off, creates the
 * disk and memory caches lazily through CacheFactory, and registers config c's components plus the
 * ImageDecoder-based decoder.
 */
package imageloading;

import android.content.Context;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.RealImageLoader;
import coil.decode.ImageDecoderDecoder;
import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;

import kotlin.InitializedLazyImpl;
import kotlin.LazyKt;

import uk.co.norralio.cyrilor.app.core.config.CoilConfig;
import uk.co.norralio.thumbnail.kt.ExtensionsKt;

public final class ImageLoaderFactoryImpl implements ImageLoaderFactory {
  public final CoilConfig config;

  public ImageLoaderFactoryImpl(CoilConfig coilConfig) {
    this.config = coilConfig;
  }

  @Override // coil.ImageLoaderFactory
  public final RealImageLoader a() {
    CoilConfig coilConfig = this.config;
    Context context = coilConfig.a;
    ImageLoader.Builder builder = new ImageLoader.Builder(context);
    // An already-initialized lazy, so config b is stored as given and nothing is deferred.
    builder.e = new InitializedLazyImpl(coilConfig.b);
    DefaultRequestOptions defaultRequestOptions = builder.b;
    // Copies every default option unchanged except the fourteenth, which replaces field n with
    // CachePolicy.DISABLED.
    builder.b = new DefaultRequestOptions(defaultRequestOptions.a, defaultRequestOptions.b_2, defaultRequestOptions.c, defaultRequestOptions.d, defaultRequestOptions.e, defaultRequestOptions.f, defaultRequestOptions.g, defaultRequestOptions.h, defaultRequestOptions.i, defaultRequestOptions.j, defaultRequestOptions.k, defaultRequestOptions.l, defaultRequestOptions.m, CachePolicy.DISABLED, defaultRequestOptions.o);
    // LazyKt.lazy defers CacheFactory until a cache is first requested, so no disk path or memory
    // cache is built while the loader is only being set up.
    builder.d = LazyKt.lazy(new CacheFactory(coilConfig, 0));
    builder.c = LazyKt.lazy(new CacheFactory(coilConfig, 1));
    ComponentRegistry.Builder builder2 = new ComponentRegistry.Builder();
    ExtensionsKt.addComponent(builder2, coilConfig.c);
    builder2.e.add(new ImageDecoderDecoder.Factory());
    builder.f = builder2.d();
    return builder.a();
  }
}
